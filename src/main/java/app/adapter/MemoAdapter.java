/*
 * Lists memos in a RecyclerView followed by one extra placeholder row, so the row count is always
 * the memo count plus one. The placeholder shows fixed intro text with the current time and has no
 * click action. Memo rows show title, time and content and pass a tap to OnMemoClickListener.
 * updateMemos replaces the list contents in place and refreshes every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.MemoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MemoAdapter extends RecyclerView.Adapter<MemoAdapter.MemoViewHolder> {
    /**
     * Cleared and refilled by updateMemos, so the caller's list must support clear and addAll, and
     * the caller sees the same changes.
     */
    public final List<MemoBean> memos;
    public final OnMemoClickListener listener;
    public final Context context;

    public interface OnMemoClickListener {
        void onMemoClick(MemoBean memo);
    }
    public MemoAdapter(Context context, List<MemoBean> memos,OnMemoClickListener listener) {
        this.context = context;
        this.memos = memos;
        this.listener = listener;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MemoViewHolder holder, int position) {
        // An index equal to the memo count is the placeholder; with 3 memos, positions 0 to 2 are
        // memos and 3 is the placeholder.
        if(position==memos.size()){
            MemoViewHolder.getTitleText(holder).setText("一切的起点");
            // Current time as HH:mm, read when the row is bound, so it changes only when the row
            // is rebound.
            MemoViewHolder.getTimeText(holder).setText(new SimpleDateFormat("HH:mm", Locale.US).format(new Date())+" ");
            MemoViewHolder.getContentText(holder).setText("像随时蹦出来的新点子，这么重要的事，当然要记录一下了...");
            // 复用的视图可能还带着之前条目的点击事件
            MemoViewHolder.getLayout(holder).setOnClickListener(null);
        }else{
            MemoViewHolder.getTitleText(holder).setText(memos.get(position).getMemoTitle());
            MemoViewHolder.getTimeText(holder).setText(memos.get(position).getMemoTime()+" ");
            MemoViewHolder.getContentText(holder).setText(memos.get(position).getMemoContent());
            MemoViewHolder.getLayout(holder).setOnClickListener(v -> {
                // When BaseActivity.isFastClick() reports true, the tap is dropped and the
                // listener is not called.
                if (BaseActivity.isFastClick()) return;
                listener.onMemoClick(memos.get(position));
            });
        }
        // The bottom spacer appears only under the placeholder row, which is always last.
        MemoViewHolder.getBottomView(holder).setVisibility(position==memos.size()? View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder.
        return memos.size()+1;
    }

    @NonNull
    @Override
    public MemoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_memo,parent,false);
        return new MemoViewHolder(view);
    }

    // 方法来更新 memos 数据并刷新 RecyclerView
    @SuppressLint("NotifyDataSetChanged")
    public void updateMemos(List<MemoBean> newMemos) {
        // Clearing runs first, so passing the memos list itself leaves it empty.
        memos.clear();
        memos.addAll(newMemos);
        notifyDataSetChanged();
    }

    public static class MemoViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView timeText;
        public final TextView contentText;
        public final ConstraintLayout layout;
        public final View bottomView;

        public MemoViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.cl_memo);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_content);
            bottomView = itemView.findViewById(R.id.v_bottom);
        }

        public static TextView getTitleText(MemoViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getTimeText(MemoViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getContentText(MemoViewHolder holder) {
            return holder.contentText;
        }

        public static ConstraintLayout getLayout(MemoViewHolder holder) {
            return holder.layout;
        }

        public static View getBottomView(MemoViewHolder holder) {
            return holder.bottomView;
        }
    }
}
