// Stands for androidx.recyclerview.widget.ItemTouchHelper (shrunk k.u.b.n_2); d is its Callback with the shrunk callbacks bridged.
package k.u.b;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class n_2 extends ItemTouchHelper {
    public n_2(ItemTouchHelper.Callback callback) { super(callback); }

    /** ItemTouchHelper.Callback: e = getMovementFlags, i = onMove, j = onSwiped, h = onChildDraw, g = isLongPressDragEnabled. */
    public abstract static class d extends ItemTouchHelper.Callback {
        public abstract int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean i(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void j(RecyclerView.ViewHolder viewHolder, int direction);

        public void h(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        public boolean g() { return super.isLongPressDragEnabled(); }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) { return e(recyclerView, viewHolder); }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return i(recyclerView, viewHolder, target);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { j(viewHolder, direction); }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            h(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean isLongPressDragEnabled() { return g(); }
    }
}
