/*
 * Shows one book mark's marked text, the user's note (the "mind"), edit time, author and book, and
 * lets the user edit the note or delete the mark. onCreate reads the BookMarkBean and EbookBean
 * extras and looks up the mark's member in loadExtras, wires the edit, delete and back buttons,
 * then fills the views. Saving an edited note or deleting goes through MemberCache and sets
 * resultCode to RESULT_OK. Each back press, including the toolbar arrow and the one after delete,
 * hands resultCode to the caller.
 */
package com.vellavex.cloudreader.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ActivityNoteDetailBinding;
import android.databinding.DataBindingUtil;
import unnamed.CoverUrlBuilder;
import unnamed.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.InputDialog;
import unnamed.LogUtil;
import unnamed.MemberCache;
import unnamed.UserInfoManager;

public class NoteDetailActivity extends SupportActivity {
    static {
        LogUtil.register(NoteDetailActivity.class);
    }

    /**
     * Filled from the intent extras in loadExtras; member stays null when the mark has no member
     * id.
     */
    public BookMarkBean bookMark;
    public MemberBean member;
    public EbookBean ebook;
    public ActivityNoteDetailBinding binding;

    // 默认无修改，编辑想法或删除后改为有修改
    public int resultCode = Activity.RESULT_CANCELED;

    @Override
    public void onBackPressedSupport() {
        // The result is set before the base class handles the back press, so it is in place when
        // the activity finishes.
        setResult(resultCode);
        super.onBackPressedSupport();
    }

    public void setupListeners() {
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's title is the marked text and its starting input is the current
                // note.
                showEditDialog(bookMark.getContent(), bookMark.getMind());
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark is removed from MemberCache before RESULT_OK is set and the screen
                // left, so the caller sees the change already applied.
                MemberCache.getInstance().removeMark(bookMark);
                resultCode = Activity.RESULT_OK;
                onBackPressed();
            }
        });

        binding.toolbar.setTitle("笔记详情");
        binding.toolbar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void loadExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Either extra may be absent and then becomes null; the casts throw ClassCastException if
        // the extras hold other types.
        bookMark = (BookMarkBean) intent.getSerializableExtra("param_key");
        ebook = (EbookBean) intent.getSerializableExtra("param_book");

        if (bookMark == null) {
            return;
        }

        String memberId = bookMark.getMemberId();

        // Without a member id, member stays null and populateViews shows no nickname and the
        // default avatar.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        member = UserInfoManager.getInstance().getMember(memberId);
    }

    public void populateViews() {
        // With no mark there is nothing to show, so every view keeps its layout default.
        if (bookMark == null) {
            return;
        }

        binding.tvMind.setText(bookMark.getMind());
        binding.tvContent.setText(bookMark.getContent());
        String editTime = "编辑于" + DateUtils.formatTime(bookMark.getTime());
        binding.tvTime.setText(editTime);

        // The mark's member may not be in the local cache: no name, the default avatar.
        String titleUrl = null;
        if (member != null) {
            binding.tvNickName.setText(member.getNickName());
            titleUrl = CoverUrlBuilder.build(member.getHeadPortrait());
        }

        // When titleUrl stays null, Glide has no source and shows the error image, which here is
        // the same default avatar as the placeholder.
        RequestBuilder<Drawable> request =
                Glide.with(binding.ivAvatar).load(titleUrl);
        request.apply(RequestOptions.placeholderOf(R.mipmap.bianji_icon_touxiang_default));
        request.apply(RequestOptions.errorOf(R.mipmap.bianji_icon_touxiang_default));
        request.apply(RequestOptions.centerCropTransform());
        request.apply(RequestOptions.noAnimation());
        request.into(binding.ivAvatar);

        // The book cover uses its own image as both placeholder and error drawable, with the same
        // crop and no animation as the avatar.
        binding.tvBookName.setText(ebook.getBookName());
        String coverUrl = CoverUrlBuilder.build(ebook.getCover());
        RequestBuilder<Drawable> secondRequest =
                Glide.with(binding.ivCover).load(coverUrl);
        secondRequest.apply(RequestOptions.placeholderOf(R.mipmap.zanwufengmian));
        secondRequest.apply(RequestOptions.errorOf(R.mipmap.zanwufengmian));
        secondRequest.apply(RequestOptions.centerCropTransform());
        secondRequest.apply(RequestOptions.noAnimation());
        secondRequest.into(binding.ivCover);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_detail);

        // loadExtras must run first so bookMark and member are set before the click handlers and
        // populateViews use them.
        loadExtras();
        setupListeners();
        populateViews();
    }

    public final void showEditDialog(String title, String previous) {
        // tvMind shows the input before saveMind checks it, so an empty or over-long entry still
        // appears in the view without being saved.
        InputDialog dialog = new InputDialog(this, title, previous,
                new InputDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(InputDialog dialog, CharSequence input) {
                        // 界面上显示输入内容
                        binding.tvMind.setText(input);
                        // 校验并保存想法
                        saveMind(dialog, input);
                    }
                });
        dialog.show();
    }

    public final void saveMind(InputDialog dialog, CharSequence input) {
        // Empty or null input only shows a toast; the dialog stays open and nothing is saved.
        if (input == null || input.length() == 0) {
            Toast.makeText(this, "请填入想法", Toast.LENGTH_SHORT).show();
        } else {
            String strInput = input.toString();
            // Inputs up to 500 characters (String length) are saved; a 500-character note is
            // stored, while a 501-character one falls through with no message and the dialog stays
            // open.
            if (strInput.length() <= 500) {
                // The note is written to the mark and saved through MemberCache before RESULT_OK
                // is set and the dialog closes.
                bookMark.setMind(strInput);
                MemberCache.getInstance().saveMark(bookMark);
                resultCode = Activity.RESULT_OK;
                dialog.dismiss();
            }
        }
    }
}
