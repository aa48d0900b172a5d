/*
 * Shows a countdown dialog during a test and reports the user's choice through RemainTestListener.
 * showRemaining inflates the layout, wires the dismiss, finish and continue handlers, stores the
 * remaining time and listener, then starts a java.util.Timer. Each 1000 ms tick runs on the
 * Timer's own thread, subtracts 1000 from remainingTime and posts an mm:ss text update to the time
 * view. When the count reaches zero, the task cancels itself and calls onTimeout. Dismissing the
 * dialog by any route stops the timer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.vellavex.cloudreader.R;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class RemainTestDialog extends Dialog {
    public TextView timeView;
    public long remainingTime;
    public Timer timer;
    public RemainTestListener listener;
    /**
     * Cleared only when a posted update finds remainingTime at or below zero; once it is false,
     * the finish and continue buttons still dismiss the dialog but no longer call the listener.
     */
    public boolean allowFinish = true;

    public RemainTestDialog(@NonNull Context context) {
        super(context);
    }

    public void showRemaining(long remaining, RemainTestListener listener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_remain_test, null);
        setContentView(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopTimer();
            }
        });

        timeView = (TextView) findViewById(R.id.tv_remain_time);

        view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int testCount = UserInfoManager.getInstance().getTestCount();
                // getTestCount passes -1 as its default, which also fails this check; below 15 the
                // dialog stays open and the toast asks the user to answer at least 15 questions.
                if (testCount >= 15) {
                    dismiss();
                    stopTimer();
                    if (allowFinish)
                        listener.onFinishWithTime(remainingTime);
                } else {
                    ToastUtils.show("至少做15道题，请继续答题");
                }
            }
        });

        view.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                stopTimer();
                if (allowFinish)
                    listener.onContinue();
            }
        });

        // Both fields must be set before startTimer, because the first tick runs at delay 0 and
        // reads them at once.
        this.remainingTime = remaining;
        this.listener = listener;

        startTimer();
    }

    public final void startTimer() {
        // A cancelled Timer rejects new tasks, so the old one is stopped and nulled, and the next
        // check then creates a fresh Timer.
        if (timer != null) {
            stopTimer();
        }
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Example: with 65000 passed in, the immediate first tick leaves 64000, so the
                // first value shown is already one second below the input.
                remainingTime -= 1000;
                if (remainingTime <= 0) {
                    // cancel() ends only this task, and onTimeout then runs on the Timer thread
                    // rather than the main thread; the Timer itself lives on until stopTimer.
                    cancel();
                    listener.onTimeout();
                    return;
                }
                if (timeView == null) {
                    return;
                }
                timeView.post(new Runnable() {
                    @Override
                    public void run() {
                        // This runs later on the view's thread, so it checks again that the dialog
                        // is showing and re-reads remainingTime, which the timer thread may have
                        // changed since the post.
                        if (isShowing()) {
                            if (remainingTime <= 0) {
                                allowFinish = false;
                                timeView.setText("00:00");
                            } else {
                                SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                                String time = DateUtils.format(remainingTime, format);
                                timeView.setText(time);
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    public final void stopTimer() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
    }

    /**
     * Returns the value as of the last tick, which moves down in steps of 1000.
     */
    public long getRemaining() {
        return remainingTime;
    }

    public interface RemainTestListener {
        void onContinue();

        void onFinishWithTime(long remaining);

        void onTimeout();
    }
}
