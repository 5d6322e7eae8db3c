/*
 * Backs the lottery list with a BaseAdapter over a caller-owned List of LotteryProf. The list view
 * asks getCount and getView for each position. Each row shows the two names in the platform's
 * two-line item layout. A click on a row passes that row's lottery to the listener given at
 * construction.
 */
package com.welvirix.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvirix.lottery.utils.LotteryProf;

import java.util.List;

/**
 * Lists the lotteries that match the search box, each by its Sinhala and SinGlish names. A tap on
 * a row hands its lottery to the listener.
 */
public class SearchRecycleAdapter extends BaseAdapter {
    /**
     * Held as given and never copied, so later edits to the caller's list change what getCount and
     * getItem return.
     */
    private final List<LotteryProf> lotteries;
    private final Context context;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(LotteryProf item);
    }

    public SearchRecycleAdapter(List<LotteryProf> lotteries, Context context, OnItemClickListener listener) {
        this.lotteries = lotteries;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lotteries.size();
    }

    @Override
    public LotteryProf getItem(int position) {
        return lotteries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the lottery, not from its position, so it stays with the same lottery
        // if the list is reordered.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Both texts and the click listener are set again
        // below, so nothing from its earlier position stays.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        LotteryProf lottery = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(lottery.getNameInSinhala());
        ((TextView) row.findViewById(android.R.id.text2)).setText(lottery.getNameInSinGlish());
        // Captures this position's lottery and replaces any listener the recycled row had.
        row.setOnClickListener(v -> listener.onItemClick(lottery));
        return row;
    }
}
