package kotlinx.coroutines

import kotlinx.coroutines.internal.ArrayQueue

internal abstract class EventLoop : CoroutineDispatcher() {

    open fun shutdown() {}

    var queue: ArrayQueue<DispatchedTask<*>>? = null

    // Number of uses of the event loop; unconfined uses are counted in the upper 32 bits.
    var useCount: Long = 0

    // True once a bounded use has been counted.
    var hasBoundedUsers: Boolean = false

    /**
     * One unconfined plus two bounded uses gives 0x1_0000_0002.
     */
    fun useCountDelta(unconfined: Boolean): Long =
        if (unconfined) (1L shl 32) else 1L

    /**
     * True while at least one unconfined use is counted, since each one adds 1 shl 32.
     */
    val isUnconfinedLoopActive: Boolean get() = useCount >= useCountDelta(unconfined = true)

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) hasBoundedUsers = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Shuts down only when the count reaches zero and some bounded use was ever counted.
        if (useCount > 0) return
        if (hasBoundedUsers) shutdown()
    }

    fun enqueue(task: DispatchedTask<*>) {
        val queue = this.queue ?: ArrayQueue<DispatchedTask<*>>().also {
            this.queue = it
        }
        // Append at the tail of the circular buffer
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the index and needs elements.size to be a power of two; doubling keeps it
        // one.
        val newTail = (tail + 1) and (elements.size - 1)
        queue.tail = newTail
        val head = queue.head
        // Tail meeting head after a write means the buffer is full, not empty.
        if (newTail == head) {
            // Buffer is full: double it, moving the elements from head onwards to the front
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            // For example, with size 4 and head 2, old slots 2..3 go to 0..1 and slots 0..1 go to
            // 2..3, so tail becomes 4.
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = this.queue ?: return false
        // Take the element at the head of the circular buffer, if any
        var task: DispatchedTask<*>? = null
        val head = queue.head
        // Head equal to tail means the queue is empty.
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the finished task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }
}
