/*
 * Shows the given bookmarks as a vertical list in a full-screen dialog. All setup runs from the
 * constructor through initView, which depends on a logged-in member: the member is handed to the
 * list adapter, and without one the dialog is left with no content at all. Tapping a row passes
 * that bookmark and its position to the caller's BookMarkClickListener and then closes the dialog,
 * and the close icon only closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.ui.adapter.reader.reader.DialogNoteAdapter;

import java.util.List;

public class BookMarkDialog extends Dialog {

    public final List<BookMarkBean> bookMarks;
    public BookMarkClickListener listener;

    public BookMarkDialog(Context context, List<BookMarkBean> bookMarks, BookMarkClickListener listener) {
        super(context, R.style.MyDialogStyle);
        this.bookMarks = bookMarks;
        this.listener = listener;
        initView();
    }

    /**
     * Returning here when no member is logged in skips setContentView and every click handler, so
     * showing the dialog then gives an empty window.
     */
    public final void initView() {
        MemberBean currentMember = UserInfoManager.getInstance().getCurrentMember();
        if (currentMember == null) {
            return;
        }
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_note_list, null);
        setContentView(view);
        RecyclerView rvNotes = view.findViewById(R.id.rv_note_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvNotes.setLayoutManager(linearLayoutManager);
        DialogNoteAdapter adapter = new DialogNoteAdapter(currentMember);
        adapter.setListener(new DialogNoteAdapter.OnNoteClickListener() {
            @Override
            public void onNoteClick(int position, BookMarkBean note) {
                // The bookmark is looked up again by position in the adapter's own data rather
                // than taken from the callback argument, and a null result is dropped so the
                // listener never receives null.
                BookMarkBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                listener.onItemClick(position, item);
                dismiss();
            }
        });
        rvNotes.setAdapter(adapter);
        // The list is filled only after the adapter is attached, from the same list object the
        // constructor received.
        adapter.replaceData(bookMarks);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.tv_write_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // With no window the list still shows, only without the full-screen sizing below.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Clearing the decor padding lets the match-parent width and height below reach the screen
        // edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.format = PixelFormat.TRANSPARENT;
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    public interface BookMarkClickListener {
        void onItemClick(int index, BookMarkBean noteBean);
    }
}
