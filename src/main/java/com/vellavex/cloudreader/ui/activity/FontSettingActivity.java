/*
 * Lets the user pick one of six font options and hands the choice back to the calling screen on
 * leaving. onCreate inflates the binding, initFontViews turns the font path saved in
 * FontPreferences into fontIndex and shows the matching check view, then bindFontClickListeners
 * updates fontIndex on each tap. updateSelection makes only the check view at fontIndex visible.
 * On back, getSelectedFontName turns fontIndex into a file name that goes into the result Intent
 * under BUNDLE_KEY_FONT_NAME with result code 1.
 */
package com.vellavex.cloudreader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.ActivityFontSettingBinding;
import android.databinding.DataBindingUtil;
import unnamed.FontPreferences;
import unnamed.ScreenUtils;

public class FontSettingActivity extends SupportActivity {

    public static final String BUNDLE_KEY_FONT_NAME = "request_code_font_name";
    /*
     * 序号0~5，初始值为0，序号0无任何字体效果，序号1~5为不同的字体选择
     */
    public int fontIndex;
    /**
     * Check views in index order, so view n is shown when fontIndex is n; null until initFontViews
     * fills it, which makes updateSelection return early.
     */
    public List<View> fontViews;
    public ActivityFontSettingBinding binding;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to views in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressedSupport() {
        // The result is set before the base class handles the back press, so it is in place when
        // the activity finishes.
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_KEY_FONT_NAME, getSelectedFontName());
        setResult(1, intent);
        super.onBackPressedSupport();
    }

    //返回选择的字体文件名，无字体效果返回""
    public final String getSelectedFontName() {
        // f1.ttf is the starting value, so index 1 keeps it through its empty case and any index
        // outside 0 to 5 also yields f1.ttf; index 3, for example, gives f3.ttf. The returned name
        // has no "font/" folder prefix, unlike the saved path matched in initFontViews.
        String fontName = "f1.ttf";
        switch (fontIndex) {
            case 0:
                fontName = "";
                break;
            case 1:
                break;
            case 2:
                fontName = "f2.ttf";
                break;
            case 3:
                fontName = "f3.ttf";
                break;
            case 4:
                fontName = "f4.ttf";
                break;
            case 5:
                fontName = "f5.ttf";
                break;
        }
        return fontName;
    }

    public void bindFontClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on iv1 to iv6 set fontIndex 0 to 5 in that order; any other id leaves it
                // unchanged, and the selection is redrawn either way.
                switch (view.getId()) {
                    case R.id.iv1:
                        fontIndex = 0;
                        break;
                    case R.id.iv2:
                        fontIndex = 1;
                        break;
                    case R.id.iv3:
                        fontIndex = 2;
                        break;
                    case R.id.iv4:
                        fontIndex = 3;
                        break;
                    case R.id.iv5:
                        fontIndex = 4;
                        break;
                    case R.id.iv6:
                        fontIndex = 5;
                        break;
                }
                updateSelection();
            }
        };

        binding.iv1.setOnClickListener(clickListener);
        binding.iv2.setOnClickListener(clickListener);
        binding.iv3.setOnClickListener(clickListener);
        binding.iv4.setOnClickListener(clickListener);
        binding.iv5.setOnClickListener(clickListener);
        binding.iv6.setOnClickListener(clickListener);
    }

    public void initFontViews() {
        binding.toolbar.setTitle(R.string.font_setting);
        // The close button goes through onBackPressed, so it returns the selected font the same
        // way the back key does.
        binding.toolbar.addRightImageButton(R.drawable.ic_close_gray_24dp, View.generateViewId())
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // 必须按此顺序添加，字体名与索引相对应
        fontViews = new ArrayList<>();
        // Position 0 is the no-font option, so ivSelected2 to ivSelected6 stand for f1.ttf to
        // f5.ttf.
        fontViews.add(binding.ivSelected1);
        fontViews.add(binding.ivSelected2);
        fontViews.add(binding.ivSelected3);
        fontViews.add(binding.ivSelected4);
        fontViews.add(binding.ivSelected5);
        fontViews.add(binding.ivSelected6);

        // 读取配置中保存的字体文件名
        String fontPath = FontPreferences.getInstance().getFontPath();
        // A null or empty saved path means no font, index 0.
        if (TextUtils.isEmpty(fontPath)) {
            fontIndex = 0;
        } else {
            // 字体文件名与索引相对应
            int strCase = -1;
            // Two steps: the path picks strCase 0 to 4, then fontIndex becomes strCase plus one,
            // so "font/f3.ttf" gives strCase 2 and fontIndex 3. A path matching none of the five
            // leaves strCase at -1 and fontIndex at its current value, 0 for a new instance.
            switch (fontPath) {
                case "font/f1.ttf":
                    strCase = 0;
                    break;
                case "font/f2.ttf":
                    strCase = 1;
                    break;
                case "font/f3.ttf":
                    strCase = 2;
                    break;
                case "font/f4.ttf":
                    strCase = 3;
                    break;
                case "font/f5.ttf":
                    strCase = 4;
                    break;
            }
            switch (strCase) {
                case 0:
                    fontIndex = 1;
                    break;
                case 1:
                    fontIndex = 2;
                    break;
                case 2:
                    fontIndex = 3;
                    break;
                case 3:
                    fontIndex = 4;
                    break;
                case 4:
                    fontIndex = 5;
                    break;
            }
        }
        // Runs after fontViews is filled so the saved choice is shown on open.
        updateSelection();
    }

    public final void updateSelection() {
        if (fontViews == null) {
            return;
        }
        int viewCount = fontViews.size();
        // An index outside the list, such as 6 with six views, changes nothing instead of hiding
        // every check view.
        if (fontIndex < 0 || fontIndex >= viewCount) {
            return;
        }
        for (int n = 0; n != viewCount; ++n) {
            View targetView = fontViews.get(n);
            if (n == fontIndex) {
                targetView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps each view's space, so the layout does not shift
                // when the selection moves.
                targetView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarColor(this, 0);
        ScreenUtils.setLightStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_settting);
        // initFontViews runs before the listeners are bound, so fontViews and the saved choice
        // exist before any tap can call updateSelection.
        initFontViews();
        bindFontClickListeners();
    }

    @Override
    public void onDestroy() {
        // Empties the check-view list and releases the binding before the base class tears down.
        fontViews.clear();
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
