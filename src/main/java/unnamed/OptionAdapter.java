/*
 * Fills a list of choice options, reusing each row's data binding when a row view is recycled.
 * Callers set the review mode and the two answer strings, which are split into letter lists,
 * before the list redraws. getView then picks each row's colour and selected state from these
 * three values and the item's checked flag.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellavex.cloudreader.R;

import java.util.Arrays;
import java.util.List;

/**
 * The options of a choice question in the practice screen (layout item_on_line_exam). While the
 * question is open a checked option is shown selected; once answered the right options are green
 * and the chosen wrong ones red. Answers are option letters joined by ",".
 */
public class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final List<OptionItem> items;
    /**
     * Off until the question is answered: while it is off, rows show only the checked state and no
     * right or wrong colours.
     */
    private boolean reviewMode;
    /**
     * Empty until set, so no option is coloured before the answers arrive.
     */
    private List<String> selected = Arrays.asList();
    private List<String> right = Arrays.asList();

    public OptionAdapter(Context context, List<OptionItem> items, int type) {
        this.context = context;
        this.items = items;
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    public void setSelectedAnswer(String answer) {
        // A null answer becomes the text "null", giving a one-entry list that matches no letter,
        // so nothing is marked.
        selected = Arrays.asList(String.valueOf(answer).split(","));
    }

    public void setRightAnswer(String answer) {
        right = Arrays.asList(String.valueOf(answer).split(","));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OptionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its binding, so only a new row is inflated from the
        // layout.
        ChoiceItemLayoutBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_on_line_exam, parent, false)
                : DataBindingUtil.getBinding(convertView);
        OptionItem item = items.get(position);
        binding.tvChoiceChar.setText(item.getLabel());
        binding.tvChoiceTitle.setText(item.getContent());
        int color = R.color.color_text_normal;
        // The right answers are tested first, so a chosen right option turns green. For example,
        // right "A,C" and chosen "A,B" give A green, B red, C green and D normal.
        if (reviewMode && right.contains(item.getLabel())) {
            color = R.color.color_right_green;
        } else if (reviewMode && selected.contains(item.getLabel())) {
            color = R.color.color_wrong_red;
        }
        binding.tvChoiceTitle.setTextColor(ContextCompat.getColor(context, color));
        // In review mode no row looks selected, so the colours alone tell the result.
        binding.llSelect.setSelected(!reviewMode && item.isChecked());
        return binding.getRoot();
    }
}
