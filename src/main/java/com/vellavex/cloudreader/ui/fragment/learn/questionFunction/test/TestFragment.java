/*
 * Runs the timed test screen: choosing a category, starting or resuming a test, counting down the
 * time left and opening the score page. showCategoryPicker stores the chosen code in recordId, and
 * the secondText tap either resumes through the presenter with remainTime or opens
 * QuestionWrapperFragment for that category. The TestView callbacks drive the rest:
 * startWithRemainTime starts a one-second timer, showCountdown offers to continue or finish, and
 * onTestFinished turns the results into a TestResultBean for TestScoreFragment. The timer, the
 * countdown dialog and finishTest share remainTime and questionCount.
 */
package com.vellavex.cloudreader.ui.fragment.learn.questionFunction.test;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.NameStrCodeBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.TestResultBean;
import com.vellavex.cloudreader.ui.adapter.learn.TestRecordAdapter;
import com.vellavex.cloudreader.ui.base.BaseBackFragment;
import com.vellavex.cloudreader.ui.dialog.WheelDialog;
import com.vellavex.cloudreader.ui.fragment.learn.question.questionWrapper.QuestionWrapperFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.TestScoreFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.RemainTestDialog;
import unnamed.TestPresenter;
import unnamed.TestView;
import unnamed.TopBarRecyclerBinding;
import unnamed.ToastUtils;

public class TestFragment extends BaseBackFragment implements TestView {

	public static final String TAG = TestFragment.class.getSimpleName();

	public TopBarRecyclerBinding binding;

	public TestPresenter presenter;
	public TestRecordAdapter adapter;

	/**
	 * Non-null only while a countdown runs; startTimer replaces it, and stopTimer cancels and
	 * clears it.
	 */
	public Timer timer;

	public RemainTestDialog countdownDialog;

	/**
	 * 选中的分类代码
	 */
	public String recordId;
	// 是否正在测试中
	public boolean testing;

	// 当前剩余时间（毫秒）
	public long remainTime;
	/**
	 * Question count from the last showCountdown call; it is passed to finishTest when the time
	 * runs out or the user chooses to finish.
	 */
	public int questionCount;

	public TestFragment() {
	}

	public static TestFragment newInstance() {
		TestFragment fragment = new TestFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		presenter = new TestPresenter();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		presenter.attachView(this);
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test, null, false /* attachToRoot */);

		// 初始化Views
		initViews();

		// 设置分类点击事件
		initCategoryClick();

		return attachToSwipeBack(binding.getRoot());
	}

	public final void initViews() {
		// 初始化Recycler View
		initRecyclerView();

		// 标题栏
		setupTopBar(binding.topBar, getString(R.string.str_title_test));

		binding.secondText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While a test is in progress, the tap resumes it with the time left. Otherwise a
				// new run starts for recordId, which is null until a category has been picked.
				if (testing) {
					presenter.resumeTest(remainTime);
				} else {
					QuestionWrapperFragment questionFrag = QuestionWrapperFragment.newInstance(2,
																							   false,
																							   recordId,
																							   /* 从头开始做 */0,
																							   false);
					start(questionFrag);
				}
			}
		});
	}

	/**
	 * 初始化Recycler View
	 */
	public final void initRecyclerView() {
		adapter = new TestRecordAdapter();

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity, OrientationHelper.VERTICAL, false);
		binding.recyclerView.setLayoutManager(linearLayoutManager);

		// 设置分割线
		binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				// Leaves a 3-pixel gap below every row and nothing on the other sides.
				outRect.set(0, 0, 0, 3);
			}
		});

		binding.recyclerView.setAdapter(adapter);
	}

	/**
	 * 设置分类点击事件
	 */
	public final void initCategoryClick() {
		binding.firstText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCategoryPicker();
			}
		});
	}

	/**
	 * 弹出分类选择器
	 */
	public final void showCategoryPicker() {
		// 标签列表
		final List<NameStrCodeBean> categories = new ArrayList<>();
		categories.add(new NameStrCodeBean("全部业务", ""));
		categories.add(new NameStrCodeBean("就业创业", "94"));
		categories.add(new NameStrCodeBean("社会保险", "95"));
		categories.add(new NameStrCodeBean("人事人才", "96"));
		categories.add(new NameStrCodeBean("劳动关系", "97"));
		categories.add(new NameStrCodeBean("综合服务标准规范", "98"));

		// labels is built in the same order as categories, so the position the wheel reports
		// indexes straight back into categories.
		String[] labels = new String[categories.size()];
		for (int i = 0; i != labels.length; i++) {
			labels[i] = categories.get(i).getName();
		}
		WheelDialog wheelDialog = new WheelDialog(_mActivity, labels,
												  new WheelDialog.WheelSelectListener() {
													  @Override
													  public void onSelected(int position, String data) {
														  // 标签点击
														  NameStrCodeBean record = categories.get(position);
														  // 标签名称
														  binding.firstText.setText(record.getName());
														  // Only the code is kept; the next fresh start reads
														  // it from recordId.
														  recordId = record.getCode();
													  }
												  });
		wheelDialog.show();
	}

	/**
	 * 开始计时
	 */
	public final void startTimer() {
		// 防止重复Timer
		if (timer != null) {
			// A cancelled Timer cannot schedule tasks again, so the old one is stopped and a new
			// Timer is made. After stopTimer the field is null, so the check below always creates
			// a new Timer.
			stopTimer();
		}

		if (timer == null) {
			timer = new Timer();
		}
		// The first tick fires at once (delay 0), so the first second is subtracted at the start.
		// With 60000 ms it reads 59000 immediately and reaches 0 after 59 more ticks. Each tick
		// runs on the main thread.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				post(new Runnable() {
					@Override
					public void run() {
						// A tick queued before stopTimer ran is dropped.
						if (timer == null) return;
						remainTime -= 1000L;

						if (remainTime <= 0) {
							// 时间结束
							stopTimer();

							// Uses questionCount from the latest showCountdown. remainTime is left
							// at zero or below, for example 1500 ms becomes 500 and then -500, and
							// onTestFinished later copies that value into the result.
							presenter.finishTest(questionCount);
						}
					}
				});
			}
		}, 0, 1000);
	}

	/**
	 * 停止计时
	 */
	public final void stopTimer() {
		if (timer == null) {
			return;
		}
		timer.cancel();
		timer = null;
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Called each time the fragment becomes visible again, including on return from the
		// question or score pages, so the record list and testing state are refreshed.
		presenter.loadRecords();
		presenter.loadTestState();
	}

	public final void dismissCountdownDialog() {
		if (countdownDialog != null && countdownDialog.isShowing()) {
			countdownDialog.dismiss();
		}
	}

	@Override
	public void onTestFinished(List<QuestionBean> results) {
		// Cleared first, so a later secondText tap starts a new test even when the results turn
		// out to be unusable.
		testing = false;

		if (results == null) {
			// 数据异常
			ToastUtils.show("数据异常！");
			// Null results close the screen with a toast instead of showing a score.
			_mActivity.onBackPressed();
			return;
		}
		// 根据测验结果计算成绩
		TestResultBean result = TestResultBean.calculateResult(results);
		if (result == null) {
			return;
		}

		// 记录测评完成时间
		result.setOverTime(System.currentTimeMillis());
		// remainTime holds whatever the timer, onFinishWithTime or onTimeout last set, so the
		// score page receives the time left at finishing.
		result.setRemainTime(remainTime);

		// 跳转成绩页面
		start(TestScoreFragment.newInstance(result));
	}

	@Override
	public void hideLoading() {
		dismissDialog();
	}

	@Override
	public void showCalculating() {
		showMessage("正在计算成绩");
	}

	@Override
	public void showRecords(List<TestRecord> records) {
		adapter.replaceData(records);
	}

	@Override
	public void showError(String errorMsg) {
		showWarningMessage(errorMsg);
	}

	@Override
	public void showCountdown(int count, long time) {
		// Stored for finishTest, which is called both from this dialog and from the timer when it
		// reaches zero.
		questionCount = count;

		// A new dialog replaces any earlier one in the field, and only the latest is dismissed in
		// onDestroyView.
		countdownDialog = new RemainTestDialog(_mActivity);
		// 点击dialog以外区域不消失
		countdownDialog.setCanceledOnTouchOutside(false);
		countdownDialog.showRemaining(time, new RemainTestDialog.RemainTestListener() {
			@Override
			public void onContinue() {
				// Resumes with the remaining time read from the dialog rather than with the
				// remainTime field.
				long time = countdownDialog.getRemaining();
				presenter.resumeTest(time);
			}

			@Override
			public void onFinishWithTime(long remaining) {
				// Saved before finishTest so that onTestFinished copies this value into the
				// result.
				remainTime = remaining;

				// 结束测评
				presenter.finishTest(questionCount);
			}

			@Override
			public void onTimeout() {
				// 剩余时间清零
				remainTime = 0L;
				// Only dismisses the dialog; the test is neither resumed nor finished here.
				countdownDialog.dismiss();
			}
		});
		countdownDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				LogUtil.debug(TAG, "onCancel");
			}
		});
		countdownDialog.show();
	}

	@Override
	public void showProgress(int progress) {
		binding.thirdText.setText(String.valueOf(progress));
	}

	@Override
	public void showEmpty() {
	}

	@Override
	public void hideEmpty() {
	}

	@Override
	public void startWithRemainTime(long time) {
		// 开始计时
		remainTime = time;
		startTimer();
	}

	@Override
	public void continueTest(LocalTestRecord localTestRecord, long time) {
		// 断点重测
		int position = localTestRecord.getPosition();
		LogUtil.debug("continueTest " + position);
		// The saved position and the time left are passed on as the starting point, and no
		// category code is given.
		QuestionWrapperFragment questionFrag = QuestionWrapperFragment.newInstanceWithRemainTime(
				2, true, null, position, time);
		start(questionFrag);
	}

	@Override
	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		// Stopped first so that no pending tick can call presenter.finishTest after the presenter
		// is detached; then the binding is released and the dialog dismissed before super runs.
		stopTimer();

		presenter.detachView();

		if (binding != null) {
			binding.unbind();
			binding = null;
		}

		dismissCountdownDialog();

		super.onDestroyView();
	}
}
