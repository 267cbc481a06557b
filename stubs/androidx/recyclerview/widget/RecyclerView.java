// Stand-in for androidx's RecyclerView: one row per item, laid out by a LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public abstract static class Adapter {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        // Binds every row again from the data.
        public final void notifyDataSetChanged() {
            // A fresh holder is made for every item each time, unlike androidx, which binds only
            // visible rows and reuses holders.
            if (recyclerView == null || recyclerView.adapter != this) {
                return;
            }
            recyclerView.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                ViewHolder holder = onCreateViewHolder(recyclerView, 0);
                onBindViewHolder(holder, position);
                recyclerView.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
