/*
 * Lists answer options labelled A, B, C and tracks picked and correct options in sparse boolean
 * maps keyed by adapter position. toggleSelection handles multi-answer input and selectSingle
 * handles one answer. Both are ignored once showResult switches to result mode, unless the adapter
 * was built always editable. setDataAndCorrect loads a fresh question, while setSelectionAndData
 * restores an answered one straight into result mode. convert rereads the maps and the flag on
 * every bind, so each state change ends in a data-set notification.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorResolver;
import unnamed.TextFormatter;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * A toggled-off option stays in the map with value false, so readers must check the value, not
     * just the key.
     */
    public SparseBooleanArray selectedMap;
    public SparseBooleanArray correctMap;
    /**
     * When true, picks are still accepted and the answering look is drawn even after showResult.
     */
    public boolean alwaysEditable;
    public boolean resultShown;

    public ChoiceAdapter(boolean alwaysEditable) {
        super(R.layout.item_choice, null);
        resetSelection();
        resetCorrect();
        this.alwaysEditable = alwaysEditable;
    }

    /**
     * Offsets from 'A', so 0 gives "A" and 2 gives "C"; positions past 25 run into characters
     * after 'Z'.
     */
    public final String indexToLetter(int index) {
        char letter = (char) ('A' + index);
        return String.valueOf(letter).toUpperCase();
    }

    /**
     * Flips one option, e.g. toggling position 1 twice leaves key 1 mapped to false.
     */
    public void toggleSelection(int position) {
        if (alwaysEditable || !resultShown) {
            boolean isSelected = selectedMap.get(position);
            selectedMap.put(position, !isSelected);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears every other pick first, so at most one option is true.
     */
    public void selectSingle(int position) {
        if (alwaysEditable || !resultShown) {
            selectedMap.clear();
            selectedMap.put(position, true);
            notifyDataSetChanged();
        }
    }

    /**
     * Also leaves result mode, so a reloaded question becomes editable again.
     */
    public final void resetSelection() {
        resultShown = false;
        if (selectedMap == null) {
            selectedMap = new SparseBooleanArray();
        } else {
            selectedMap.clear();
        }
    }

    public final void resetCorrect() {
        if (correctMap == null) {
            correctMap = new SparseBooleanArray();
        } else {
            correctMap.clear();
        }
    }

    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>();
        // Keys with value false are skipped; keys come out in ascending order because
        // SparseBooleanArray keeps them sorted.
        for (int i = 0, len = selectedMap.size(); i != len; i++) {
            int key = selectedMap.keyAt(i);
            if (selectedMap.get(key)) {
                selectedPositions.add(key);
            }
        }
        return selectedPositions;
    }

    public boolean hasSelection() {
        if (selectedMap == null) {
            return false;
        }
        // Only a true value counts, so a map holding only toggled-off entries reports no
        // selection.
        for (int i = 0, len = selectedMap.size(); i != len; i++) {
            if (selectedMap.valueAt(i)) {
                return true;
            }
        }
        return false;
    }

    public void showResult() {
        resultShown = true;
        notifyDataSetChanged();
    }

    /**
     * The correct map is filled before replaceData triggers rebinding; resetSelection also clears
     * result mode.
     */
    public void setDataAndCorrect(List<String> data, List<Integer> correctPositions) {
        resetCorrect();
        resetSelection();
        for (int i = 0, len = correctPositions.size(); i != len; i++) {
            int key = correctPositions.get(i);
            correctMap.put(key, true);
        }
        replaceData(data);
    }

    /**
     * Picks, correct positions and result mode are all set before super.replaceData redraws, so
     * rows bind directly in the marked state.
     */
    public void setSelectionAndData(List<Integer> selectPositions, List<String> data, List<Integer> correctPositions) {
        resetSelection();
        for (int key : selectPositions) {
            selectedMap.put(key, true);
        }
        resultShown = true;
        resetCorrect();
        for (int i = 0, len = correctPositions.size(); i != len; i++) {
            int key = correctPositions.get(i);
            correctMap.put(key, true);
        }
        super.replaceData(data);

    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, TextFormatter.format(item.trim()));
        int itemPosition = helper.getAdapterPosition();
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        boolean isSelected = selectedMap.get(itemPosition);

        int iconId = 0;
        TextView charView = helper.getView(R.id.tv_choice_char);
        charView.setText(indexToLetter(itemPosition));

        TextView titleTv = helper.getView(R.id.tv_title);
        // While answering only the selection is marked; once the result is shown, right and wrong choices are
        if (alwaysEditable || !resultShown) {
            titleTv.setTextColor(ColorResolver.getColor(R.color.color_text_normal));
            iconId = R.mipmap.icon_daan_nor;
            charView.setVisibility(View.VISIBLE);
            charView.setSelected(isSelected);
            if (isSelected) {
                iconId = R.mipmap.icon_daan_sel;
            }
        } else {
            // Correct options turn green whether picked or not, a pick that is not correct turns
            // red, and untouched wrong options keep the normal look.
            boolean isCorrect = correctMap.get(itemPosition);
            if (isCorrect) {
                titleTv.setTextColor(ColorResolver.getColor(R.color.color_right_green));
                iconId = R.mipmap.icon_daan_right;
                charView.setVisibility(View.GONE);
            } else if (isSelected) {
                titleTv.setTextColor(ColorResolver.getColor(R.color.color_wrong_red));
                iconId = R.mipmap.icon_daan_wrong;
                titleTv.setSelected(false);
                charView.setVisibility(View.GONE);
            } else {
                titleTv.setTextColor(ColorResolver.getColor(R.color.color_text_normal));
                iconId = R.mipmap.icon_daan_nor;
                charView.setVisibility(View.VISIBLE);
                charView.setSelected(false);
            }
        }

        ivIcon.setImageResource(iconId);
    }
}
