package kotlinx.coroutines

internal abstract class JobNode<out J : Job>(
        @JvmField val job: J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null
    final override fun dispose() {
        val jobSupport = job as JobSupport
        // Detach this node: reset the job's state while it is this node, otherwise unlink the node from the job's list
        while (true) {
            val state = jobSupport.state
            if (state !is JobNode<*>) {
                // A different single node leaves nothing to unlink.
                if (state is Incomplete && state.list != null) remove()
                return
            }
            if (state !== this) return
            if (jobSupport._state.compareAndSet(state, EMPTY_ACTIVE)) return
        }
    }
}
