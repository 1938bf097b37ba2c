package signreward;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.SignManagerBean;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the sign-in reward views. The rewards follow the 7-day sign-in ladder (the one
 * NotSignedTodayDialog shows); the sign config (AppViewModel.getSignRewardConfig) names no rewards,
 * so it does not change them. A count of days signed is the count in the current round, 0 to 6,
 * 0 meaning a finished round.
 */
public class SignRewardHelper {

    /** Free time given on days 1 to 6. */
    private static final String[] FREE_TIME = {"15分钟", "1小时", "25分钟", "30分钟", "35分钟", "40分钟"};

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** Spins the white halo in place, endlessly, one turn every 2 seconds. */
    public static void animateWhiteHalo(ImageView view) {
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(2000L);
        rotation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotation);
    }

    /** The rewards of the ladder's entry at [index] (0 is day 1). */
    public static List<SingleSignRewardBean> buildRewardList(int index, SignManagerBean config) {
        return rewardsOfDay(index % 7 + 1);
    }

    /** Tomorrow's rewards, after [currentTotal] days signed. */
    public static List<SingleSignRewardBean> getTomorrowSingleSignRewardList(int currentTotal, SignManagerBean config) {
        return rewardsOfDay(currentTotal % 7 + 1);
    }

    /** Tomorrow's rewards as a list an adapter can watch. */
    public static ObservableArrayList<SingleSignRewardBean> getTomorrowSingleSignRedundantRewardList(int currentTotal, SignManagerBean config) {
        ObservableArrayList<SingleSignRewardBean> rewards = new ObservableArrayList<>();
        rewards.addAll(getTomorrowSingleSignRewardList(currentTotal, config));
        return rewards;
    }

    /** Today's rewards, already taken, after [currentTotal] days signed. */
    public static List<SingleSignRewardBean> getTomorrowSingleSignNoRewardList(int currentTotal, SignManagerBean config) {
        return rewardsOfDay((currentTotal + 6) % 7 + 1);
    }

    /** Day 7 gives a 畅玩会员 trial, day 2 a 秒进卡 as well as free time, the other days free time. */
    private static List<SingleSignRewardBean> rewardsOfDay(int day) {
        List<SingleSignRewardBean> rewards = new ArrayList<>();
        if (day == 7) {
            rewards.add(reward(R.mipmap.sign_check_in_prompt_pop_up_reward_sixth, "畅玩会员", "24小时特权体验", "", "24小时畅玩会员体验卡"));
            return rewards;
        }
        if (day == 2) {
            rewards.add(reward(R.mipmap.sign_check_in_prompt_pop_up_reward_second, "秒进卡", "24小时秒进游戏", "", "24小时秒进卡"));
        }
        String time = FREE_TIME[day - 1];
        rewards.add(reward(R.mipmap.sign_check_in_prompt_pop_up_reward_third, "免费时长", time + "部分游戏畅玩", "每天0点过期", time + "免费时长"));
        return rewards;
    }

    private static SingleSignRewardBean reward(int icon, String name, String description, String expiry, String rewardDes) {
        return new SingleSignRewardBean(icon, icon, name, description, name, description, expiry,
                name, description, name, rewardDes, 0);
    }
}
