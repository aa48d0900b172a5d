/*
 * Shows question cards in a five-column grid inside a dialog pinned to the bottom of the window
 * and stretched to the screen's width. It also shows the current position and a commit button. The
 * close icon only dismisses. The commit button dismisses, then calls onCommit if a listener is
 * set. Tapping a card reports its position through onCardClick, then dismisses. updateCount hands
 * the adapter the list with the selected index and shows that index plus one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.ui.adapter.learn.CardsAdapter;

import java.util.List;

public class QuestionCardsDialog extends Dialog {
    public final CardsAdapter cardsAdapter;
    public final TextView countView;
    public OnCardsActionListener commitListener;

    public void setCommitListener(OnCardsActionListener commitListener) {
        this.commitListener = commitListener;
    }

    public QuestionCardsDialog(@NonNull Context context) {
        this(context, R.style.BottomDialog);
    }

    public QuestionCardsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with no parent, so the view gets layout params only once setContentView
        // attaches it; that is why the width is changed after that call.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_question_cards, null);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_commit_paper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and onCommit runs only when a listener has been
                // set.
                dismiss();
                if (getCommitListener() == null) return;
                getCommitListener().onCommit();
            }
        });

        countView = view.findViewById(R.id.tv_current_count);
        RecyclerView cardsList = view.findViewById(R.id.rv_question_cards);
        // Cards are laid out five to a row.
        cardsList.setLayoutManager(new GridLayoutManager(context, 5));
        cardsAdapter = new CardsAdapter();
        cardsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position goes to the listener unchanged before the dialog closes.
                getCommitListener().onCardClick(position);
                dismiss();
            }
        });
        cardsList.setAdapter(cardsAdapter);

        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The content width is set to the real screen width that ScreenUtils returns.
        params.width = ScreenUtils.getScreenRealWidth();
        view.setLayoutParams(params);

        // Pins the window to the bottom, together with the BottomDialog theme chosen by the
        // one-argument constructor.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * count is the 0-based position passed to the adapter as the selection; it is shown from 1,
     * like the cards.
     */
    public void updateCount(List<QuestionBean> questionBeans, int count) {
        countView.setText(String.valueOf(count + 1));
        cardsAdapter.setCardsWithSelected(questionBeans, count);
    }

    private OnCardsActionListener getCommitListener() {
        return commitListener;
    }

    public interface OnCardsActionListener {
        void onCardClick(int position);

        void onCommit();
    }
}
