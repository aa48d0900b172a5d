/*
 * Shows one notice whose data is passed in as a serialized StationMsgBean; no request is made.
 * newInstance puts the bean into the arguments. initView, called from onCreateView, reads it back,
 * fills the content and date views, and sets up the top bar.
 */
package com.vellavex.cloudreader.ui.fragment.reader.msg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.StationMsgBean;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.StationMsgDetailBinding;
import android.databinding.DataBindingUtil;

public class StationMsgDetailFragment extends SupportFragment {

    private StationMsgDetailBinding binding;

    private static final String ARG_PARAM_BEAN = "param_bean";


    public StationMsgDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The bean must be Serializable to go into the Bundle. It is stored under ARG_PARAM_BEAN and
     * read back with the same key in initView.
     */
    public static StationMsgDetailFragment newInstance(StationMsgBean bean) {
        StationMsgDetailFragment fragment = new StationMsgDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_msg_detail, null, false);

        initView();
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        // init top bar
        binding.topBar.setTitle("通知公告").setTextColor(
                ContextCompat.getColor(getContext(), R.color.qmui_config_color_black));
        binding.topBar.addLeftImageButton(R.drawable.ic_arrow_back_gray_36dp,
                View.generateViewId()).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _mActivity.onBackPressed();
                    }
                });

        // show content
        StationMsgBean bean = (StationMsgBean) getArguments().getSerializable(ARG_PARAM_BEAN);

        // The content is treated as HTML: Html.fromHtml turns its markup into styled text, and the
        // movement method set on the next line lets links in that text respond to taps.
        String content = bean.getContent();

        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance()); //设置超链接可以打开
        binding.contentText.setText(Html.fromHtml(content));
        // The edit date is shown as the string held in the bean, with no formatting here.
        binding.dateText.setText(bean.getEditDate());

    }

    /**
     * Called from onCreateView after initView; adds no listeners, as the back button is set in
     * initView.
     */
    public void initListener() {

    }


    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


}
