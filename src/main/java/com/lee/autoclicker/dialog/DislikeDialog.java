/*
 * Shows an ad SDK's dislike options as a single-level list and reports the option tapped. The
 * constructor flattens the nested filter words from DislikeInfo once into filterWords.
 * FilterWordAdapter then serves that list to the list view looked up in onCreate. A tap dismisses
 * the dialog and passes the chosen word to the listener set through setListener.
 */
package com.lee.autoclicker.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.lee.autoclicker.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {

    public final DislikeInfo dislikeInfo;
    public final List<FilterWord> filterWords;
    public OnFilterWordSelectedListener listener;

    public DislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // dislikeInfo must be non-null here; a null word list from it yields an empty filterWords
        // rather than null.
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
    }

    //多层筛选词转成一维，扁平化
    public final List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        // Recursion descends into any word with second-level options and keeps only leaf words, in
        // order. For example, word A with options B and C, followed by word D, yields B, C, D, and
        // A itself is dropped.
        ArrayList<FilterWord> flattened = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    flattened.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    flattened.add(filterWord);
                }
            }
        }
        return flattened;
    }

    public void setListener(OnFilterWordSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.E;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The SDK is given the list view's id here, and onCreate looks up the same id to attach
        // the adapter, so the two must match.
        return new int[]{R.id.C0};
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = findViewById(R.id.C0);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, and it is dismissed even when
                // no listener is set.
                DislikeDialog.this.dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    // If the item lookup or cast throws, the failure is swallowed and the listener
                    // receives null instead of a word.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable allException) {

                    }

                    listener.onFilterWordSelected(filterWord);
                }
            }
        });
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }


    /**
     * Receives the filter word picked in the dialog.
     */
    public interface OnFilterWordSelectedListener {
        void onFilterWordSelected(FilterWord filterWord);
    }


    /**
     * Serves the dialog's flattened filterWords, one row per leaf word, with the row position
     * doubling as the item id.
     */
    public class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FilterWord filterWord = (FilterWord) getItem(position);
           // Each row is a new TextView with 40 pixels of padding on every side and centred black
           // text showing the word's name; convertView is not used.
           TextView textView = new TextView(getContext());
           textView.setPadding(40, 40, 40, 40);
           textView.setTextColor(Color.BLACK);
           textView.setGravity(Gravity.CENTER);
           textView.setText(filterWord.getName());

            notifyDataSetChanged();
            return textView;
        }

    }
}
