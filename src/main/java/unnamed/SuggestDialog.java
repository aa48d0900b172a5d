/*
 * Shows a bottom-anchored feedback dialog with title and content fields and two mutually exclusive
 * type choices. The constructor inflates the layout, wires clicks through bindViews and sizes the
 * content to the full real screen. The commit button validates both fields and passes either an
 * error message or the entered values to the CommitListener. A listener must be set with
 * setCommitListener before a commit has any effect.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vellavex.cloudreader.R;

/**
 * @describe 意见反馈
 */
public class SuggestDialog extends Dialog {

    public CommitListener commitListener;

    public SuggestDialog(Context context) {
        this(context, R.style.BottomDialog);
    }

    public SuggestDialog(Context context, int themeResId) {
        super(context, themeResId);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_write_suggest, null);
        setContentView(contentView);
        bindViews(contentView);

        // The view was inflated without a parent, so it has layout params only after
        // setContentView has attached it.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = ScreenUtils.getScreenRealWidth();
        params.height = ScreenUtils.getScreenRealHeight();
        contentView.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);//实现在父容器底部，相当于android:layout_gravity="bottom"
    }

    public final void bindViews(View contentView) {
        View fl_close = contentView.findViewById(R.id.fl_close);
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        View tv_commit = contentView.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the click is ignored and the dialog stays open.
                if (commitListener == null) return;

                // The fields are looked up on each click, so their current text is read.
                EditText et_title = (EditText) findViewById(R.id.et_title);
                EditText et_content = (EditText) findViewById(R.id.et_content);

                View tv_suggest1 = findViewById(R.id.tv_suggest1);

                boolean select1 = tv_suggest1.isSelected();

                String title = et_title.getText().toString();
                // The title is checked before the content, only the first empty field is reported,
                // and the dialog stays open after an error.
                if(TextUtils.isEmpty(title)){
                    commitListener.onError("请输入标题");
                    return;
                }

                String content = et_content.getText().toString();
                if(TextUtils.isEmpty(content)){
                    commitListener.onError("请输入内容");
                    return;
                }

                // Type 1 means the first choice is selected, otherwise 2. The first choice starts
                // selected and each click handler sets both views, so exactly one is selected.
                int suggestType = select1 ? 1 : 2;
                commitListener.onCommit(suggestType, title, content);

                // The dialog is dismissed only after a successful commit.
                dismiss();
            }
        });

        View suggest1 = contentView.findViewById(R.id.tv_suggest1);
        View suggest2 = contentView.findViewById(R.id.tv_suggest2);

        // Selecting the first choice up front means a type is set even if the user never taps
        // either choice.
        suggest1.setSelected(true);

        suggest1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggest1.setSelected(true);
                suggest2.setSelected(false);
            }
        });

        suggest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggest1.setSelected(false);
                suggest2.setSelected(true);
            }
        });
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface CommitListener {

        void onError(String msg);

        void onCommit(int type, String title, String content);
    }
}
