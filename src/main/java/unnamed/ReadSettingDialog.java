/*
 * Bottom-anchored reader settings dialog for brightness, font size, page-turn mode and page
 * background. onCreate inflates the layout, sizes the window and loads the saved values from
 * FontPreferences. It then pushes those values into the controls and attaches listeners last, so
 * the initial setChecked calls reach no handler. Brightness changes go to BrightnessHelper with
 * the owner activity and are saved to FontPreferences at once. Font size, page mode and background
 * choices are only reported to the ReadSettingListener. A manual brightness or font step first
 * unchecks the matching auto or default box.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.adapter.reader.reader.PageStyleAdapter;

import java.util.Arrays;

/**
 * <pre>
 *     desc   : 阅读配置对话框视图
 * </pre>
 */

public class ReadSettingDialog extends Dialog {

    /**
     * Null until onCreate inflates the layout, and every view method here reads it.
     */
    public DialogReadSettingBinding binding;

    public ReadSettingListener listener;

    /**
     * Created by setupColorAdapter. bindListeners needs it to exist, so updateViews must run
     * first.
     */
    public PageStyleAdapter bgAdapter;

    /**
     * Set in loadSettings. The handlers call FontPreferences.getInstance again rather than reading
     * this field.
     */
    public FontPreferences settingsStore;

    /**
     * This field and the next four are a snapshot taken in loadSettings to seed the controls.
     * Later changes are not written back to them.
     */
    public boolean autoBrightness;

    public int brightness;

    /**
     * Shown as plain text in the size field and compared with 16dp in pixels to decide whether the
     * default box starts checked.
     */
    public int fontSize;

    public boolean indentEnabled;

    public PageMode pageMode;

    public ReadTheme pageColor;

    /**
     * Stores the listener and the activity whose window the brightness controls set. Binding,
     * settings and adapter stay null until onCreate runs.
     */
    public ReadSettingDialog(@NonNull Activity activity, ReadSettingListener listener) {
        super(activity, R.style.ReadSettingDialog);
        setOwnerActivity(activity);
        this.listener = listener;
    }

    /**
     * 更新阅读模式的界面
     */
    public final void updatePageModeView() {
        // Checks the radio button for the saved mode. Since listeners are not bound yet,
        // onPageModeChanged is not called.
        switch (pageMode) {
            case SIMULATION:
                binding.simulationRadio.setChecked(true);
                break;
            case COVER:
                binding.coverRadio.setChecked(true);
                break;
            case SLIDE:
                binding.slideRadio.setChecked(true);
                break;
            case NONE:
                binding.noneRadio.setChecked(true);
                break;
            case SCROLL:
                binding.scrollRadio.setChecked(true);
                break;
            default:
                break;
        }
    }


    /**
     * 初始化设置视图
     */
    public final void updateViews() {
        //亮度
        binding.brightnessBar.setProgress(brightness);

        //字体
        binding.fontSizeText.setText(fontSize + "");

        //是否自动亮度
        binding.autoBrightnessBox.setChecked(autoBrightness);

        //是否默认字号
        binding.defaultFontBox.setChecked(fontSize == DensityUtil.dp2px(16.0F));

        // Runs before bindListeners, so none of the setChecked calls in this method reach a
        // handler.
        updatePageModeView();

        // Also creates bgAdapter, which bindListeners attaches a click handler to.
        setupColorAdapter();
    }

    /**
     * 初始化颜色配样式适配器
     */
    public final void setupColorAdapter() {
        // The order must match ReadTheme's declaration order, because a click maps position to
        // ReadTheme.values()[position].
        Drawable[] colors = new Drawable[]{
                getColorDrawable(R.color.nb_read_bg_1),
                getColorDrawable(R.color.nb_read_bg_2),
                getColorDrawable(R.color.nb_read_bg_3),
                getColorDrawable(R.color.nb_read_bg_4),
                getColorDrawable(R.color.nb_read_bg_5)};

        bgAdapter = new PageStyleAdapter();
        // Five columns, so the five background drawables fill one row.
        binding.pageColorList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.pageColorList.setAdapter(bgAdapter);
        bgAdapter.replaceData(Arrays.asList(colors));
        // Marks the saved theme as the selected background.
        bgAdapter.setPageStyle(pageColor);
    }

    public final void configureWindow() {
        //设置Dialog的宽高
        Window window = getWindow();
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent. setContentView attaches the root afterwards.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_read_setting, null, false);
        setContentView(binding.getRoot());

        configureWindow();

        // The order matters. Settings must be loaded before updateViews reads them, and
        // updateViews creates bgAdapter before bindListeners uses it.
        loadSettings();

        updateViews();

        bindListeners();
    }

    /**
     * 根据id返回一个图片
     *
     * @param id
     * @return
     */
    public final Drawable getColorDrawable(int id) {
        // Resolves the drawable against the dialog's context, which handles themed resources
        // across API levels.
        return ContextCompat.getDrawable(getContext(), id);
    }

    public final void loadSettings() {
        // Every value is read once here, and nothing in this method writes back.
        settingsStore = FontPreferences.getInstance();

        autoBrightness = settingsStore.isBrightnessAuto();
        brightness = settingsStore.getBrightness();
        fontSize = settingsStore.getTextSize();
        indentEnabled = settingsStore.isIndentEnabled();
        pageMode = settingsStore.getPageMode();
        pageColor = settingsStore.getReadTheme();

    }
    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        //亮度减少
        binding.brightnessMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手动调节时取消自动亮度
                if (binding.autoBrightnessBox.isChecked()) {
                    // Unchecking fires the auto box handler, which already applies and saves the
                    // bar's current progress with auto turned off, before this step runs.
                    binding.autoBrightnessBox.setChecked(false);
                }

                // The bar is the source of the current level. For example, progress 0 gives -1, so
                // the click stops after any auto box change.
                int progress = binding.brightnessBar.getProgress() - 1;
                if (progress < 0) return;

                binding.brightnessBar.setProgress(progress);
                // Applied through BrightnessHelper and then saved, so the screen and the stored
                // value stay in step.
                BrightnessHelper.setBrightness(getOwnerActivity(), progress);
                FontPreferences.getInstance()
                        .setBrightness(progress);
            }
        });

        //亮度增加
        binding.brightnessPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手动调节时取消自动亮度
                if (binding.autoBrightnessBox.isChecked()) {
                    binding.autoBrightnessBox.setChecked(false);
                }

                int progress = binding.brightnessBar.getProgress() + 1;
                // At the bar's maximum, the step would go past it, so the click stops after any
                // auto box change.
                if (progress > binding.brightnessBar.getMax()) return;

                binding.brightnessBar.setProgress(progress);

                //保存亮度设置
                BrightnessHelper.setBrightness(getOwnerActivity(), progress);
                FontPreferences.getInstance()
                        .setBrightness(progress);
            }
        });

        //滑动条
        binding.brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {}
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness is applied only when a drag ends. onProgressChanged is empty, so
                // moving the thumb changes nothing until release.
                int progress = seekBar.getProgress();
                //当进行亮度进度改变时退出亮度跟随系统
                if (binding.autoBrightnessBox.isChecked()) {
                    binding.autoBrightnessBox.setChecked(false);
                }
                //设置亮度
                BrightnessHelper.setBrightness(getOwnerActivity(), progress);
                //存储亮度的进度条
                FontPreferences.getInstance()
                        .setBrightness(progress);
            }
        });

        //是否自动亮度
        binding.autoBrightnessBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In both branches, the new auto flag is saved after brightness is applied.
                if (isChecked) {
                    // Turning auto on reapplies the reader's saved brightness.
                    BrightnessHelper.setBrightness(getOwnerActivity(), BrightnessHelper.getBrightness());
                } else {
                    //设置亮度
                    BrightnessHelper.setBrightness(getOwnerActivity(), binding.brightnessBar.getProgress());
                }

                //保存亮度设置状态
                FontPreferences.getInstance()
                        .setAutoBrightness(isChecked);
            }
        });

        //字体大小减小
        binding.fontMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.defaultFontBox.isChecked()) {
                    // Unchecking fires the default box handler, which does nothing for false, so
                    // the size below is not reset.
                    binding.defaultFontBox.setChecked(false);
                }

                // The text field holds the current size. For example, 30 becomes 29, and a result
                // below 0 ends the click.
                int fontSize = Integer.valueOf(binding.fontSizeText.getText().toString()) - 1;
                if (fontSize < 0) return;
                // 设置text
                binding.fontSizeText.setText(fontSize + "");
                // The size is only reported to the listener. This dialog does not save it.
                listener.onFontSizeChanged(fontSize);
            }
        });

        //字体大小增加
        binding.fontPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.defaultFontBox.isChecked()) {
                    binding.defaultFontBox.setChecked(false);
                }

                // There is no upper bound, so the size grows by one on each click.
                int fontSize = Integer.valueOf(binding.fontSizeText.getText().toString()) + 1;
                binding.fontSizeText.setText(fontSize + "");
                listener.onFontSizeChanged(fontSize);
            }
        });

        //默认字号
        binding.defaultFontBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box resets the size. Unchecking it, including from the step
                // buttons, leaves the size as it is.
                if (isChecked) {
                    // 重新设置字号
                    int fontSize = DensityUtil.dp2px(16.0F);
                    binding.fontSizeText.setText(fontSize + "");
                    listener.onFontSizeChanged(fontSize);
                }
            }
        });

        //翻页动画
        binding.pageModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                PageMode pageMode;
                // Maps the checked radio id to a mode. An unknown id falls back to SIMULATION.
                switch (checkedId) {
                    case R.id.read_setting_rb_simulation:
                        pageMode = PageMode.SIMULATION;
                        break;
                    case R.id.read_setting_rb_cover:
                        pageMode = PageMode.COVER;
                        break;
                    case R.id.read_setting_rb_slide:
                        pageMode = PageMode.SLIDE;
                        break;
                    case R.id.read_setting_rb_scroll:
                        pageMode = PageMode.SCROLL;
                        break;
                    case R.id.read_setting_rb_none:
                        pageMode = PageMode.NONE;
                        break;
                    default:
                        pageMode = PageMode.SIMULATION;
                }
                // Reported on every change. The mode is not saved here.
                listener.onPageModeChanged(pageMode);
            }
        });

        //背景点击事件
        bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes ReadTheme.values(), so the adapter must never hold more items
                // than the enum has values.
                listener.onPageColorChanged(ReadTheme.values()[position]);
            }
        });

        //关闭对话框
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog. Brightness has already been saved, and the other choices
                // were already reported.
                dismiss();
            }
        });
    }
}
