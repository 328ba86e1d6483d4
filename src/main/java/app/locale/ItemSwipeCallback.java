/*
 * Connects ItemTouchHelper gestures on a RecyclerView to a two-method SwipeContract. A drag
 * reports the adapter positions of the dragged holder and its target, and a swipe reports the
 * adapter position of the swiped holder. While a row is being swiped it fades with its horizontal
 * offset. Every move is accepted without changing any data here, so keeping the adapter's items in
 * step is the contract's job.
 */
package app.locale;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSwipeCallback extends ItemTouchHelper.Callback {
    public final SwipeContract contract;

    public ItemSwipeCallback(SwipeContract contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.contract = contract;
    }

    /**
     * Implemented by the list owner, which receives adapter positions and must update its own data
     * to match.
     */
    public interface SwipeContract {
        void onMoved(int fromPosition, int toPosition);

        void onSwiped(int position);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Action state 1 is ItemTouchHelper's swipe state, so the fade never applies while
        // dragging. Alpha is 1 - |dX| / width: a row moved 270 px on a 1080 px list draws at 0.75
        // and reaches 0 at a full-width swipe.
        if (actionState == 1) {
            viewHolder.itemView.setAlpha(1 - (Math.abs(dX) / ((float) recyclerView.getWidth())));
        }
        // The base class still draws the translation, so only the alpha is changed here.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Precomputed movement flags: drag up and down, swipe left and right
        return 199695;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Both positions come from getAdapterPosition() on the holders. Returning true accepts every move.
        this.contract.onMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int index) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The swipe direction in index is ignored; only the position reaches the contract.
        this.contract.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag, so drags must be started some other way.
        return false;
    }
}
