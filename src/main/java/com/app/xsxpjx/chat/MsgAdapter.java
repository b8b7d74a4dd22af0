/*
 * RecyclerView adapter for a chat list. Every row inflates the same layout with a left and a right
 * bubble, and onBindViewHolder shows one and hides the other according to the message type.
 * addItem appends to the shared list and notifies only the new last row.
 */
package com.app.xsxpjx.chat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.xsxpjx.R;

import java.util.List;

/**
 * The bot's messages on the left, the user's on the right.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    private List<Msg> mMsgList;

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout leftLayout;
        LinearLayout rightLayout;
        TextView leftMsg;
        TextView rightMsg;

        public ViewHolder(View view) {
            super(view);
            leftLayout = (LinearLayout) view.findViewById(R.id.left_layout);
            rightLayout = (LinearLayout) view.findViewById(R.id.right_layout);
            leftMsg = view.findViewById(R.id.left_msg);
            rightMsg = view.findViewById(R.id.right_msg);
        }
    }

    public MsgAdapter(List<Msg> msgList) {
        mMsgList = msgList;
    }

    public void addItem(Msg msg) {
        mMsgList.add(msg);
        // The new message's index is the size minus one after the add, so the fifth message
        // notifies index 4; only that row is inserted instead of the whole list being rebound.
        notifyItemInserted(mMsgList.size() - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout's size attributes without
        // attaching the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Msg msg = mMsgList.get(position);
        boolean received = msg.getType() == Msg.TYPE_RECEIVED;
        // Both visibilities are set on every bind because a recycled holder keeps whatever its
        // previous message showed.
        holder.leftLayout.setVisibility(received ? View.VISIBLE : View.GONE);
        holder.rightLayout.setVisibility(received ? View.GONE : View.VISIBLE);
        (received ? holder.leftMsg : holder.rightMsg).setText(msg.getContent());
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }
}
