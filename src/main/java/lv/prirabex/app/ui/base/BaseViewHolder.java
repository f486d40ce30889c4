package lv.prirabex.app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that is cleared before each bind and remembers the position it was bound to.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int currentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        currentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
