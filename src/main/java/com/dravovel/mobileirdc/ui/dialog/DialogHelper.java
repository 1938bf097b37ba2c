/*
 * Builds and shows the app's pop-up dialogs: a game booking form, a comment or message input, an
 * upload progress ring, a voice room action menu and a report form with a reason grid and
 * screenshot picker, plus a few string and keyboard helpers. Only one dialog is tracked at a time,
 * in currentDialog. Every show method first closes the previous dialog through dismissDialog, then
 * inflates a layout, sizes it to the screen, wires its views and shows it. Results leave through
 * the listener interfaces declared here rather than through return values. The report dialog hands
 * its photo list to PhotoPickListener, which shares the static imageLimit with this class.
 */
package com.dravovel.mobileirdc.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.CharCountWatcher;
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration;
import com.dravovel.mobileirdc.app.utils.KbWithWordsCircleProgressBar;
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity;
import com.dravovel.mobileirdc.data.model.bean.CoupleTypeEntity;
import com.dravovel.mobileirdc.data.model.bean.room.ReportBean;
import com.dravovel.mobileirdc.data.model.bean.room.VoiceRoomInfoBean;
import com.dravovel.mobileirdc.ui.adapter.CoupleAddPhotoAdapter;
import com.dravovel.mobileirdc.ui.adapter.SelectCoupleAdapter;
import com.dravovel.mobileirdc.ui.view.MaxLengthInputFilter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DialogHelper {
    /**
     * Holds the dialog most recently shown by any show method, or null after dismissDialog.
     * Because it is static, it keeps that dialog and its Context referenced until it is replaced
     * or dismissed.
     */
    private static Dialog currentDialog;
    /**
     * Number of screenshots that may still be added to the report dialog. It is reset to 9 for
     * each new report dialog and recomputed by PhotoPickListener after every add or remove tap.
     */
    public static int imageLimit = 9;
    /**
     * Values for the flag parameter of showCommentDialog: they pick which empty-text toast
     * appears, and only INPUT_FLAG_COMMENT also enforces the minimum length.
     */
    public static final int INPUT_FLAG_COMMENT = 0;
    public static final int INPUT_FLAG_MESSAGE = 1;

    /**
     * Clears the field as well as closing the window, so later show calls and
     * setDialogCanceledOnTouchOutside see no dialog; calling it with nothing shown does nothing.
     */
    public static void dismissDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Shared with the comment dialog's layout listener so it stops forcing the keyboard once it
     * has been reshown; showCommentDialog resets it first.
     */
    public static Boolean keyboardShown = false;

    /**
     * 检测是否包含英文字母或中文
     */
    public static final boolean containsLetters(String str) {
        // Null, empty or whitespace-only input returns false before the regex runs.
        if(str == null || "".equals(str.trim())) {
            return false;
        }
        String regex = ".*[a-zA-Z\u4e00-\u9fa5]+.*";
        return str.matches(regex);

    }

    /**
     * 检测是否全部为数字
     * @return 全部为数字返回true
     */
    public static final boolean startsWithDigits(String str) {
        if(str == null || "".equals(str.trim())) {
            return false;
        }
        // matches() needs the entire string to be ASCII digits, not just its start: "123" gives
        // true, "12a" gives false.
        String regex = "^[0-9]+";
        return str.matches(regex);
    }


    /**
     * hideSoftInputFromWindow returns true only if the keyboard was up and got hidden; only then
     * is it shown again for view and true returned, so false means nothing was reshown.
     */
    public static boolean resetSoftInput(Context context, View view) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 键盘原本已显示时，隐藏后重新显示
        if (im.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            im.showSoftInput(view, 0);
            return true;
        }
        return false;
    }

    /**
     * Weighted length used by the comment check: each UTF-16 char below 128 counts 1 and every
     * other char counts 2, so null or empty text gives 0.
     */
    public static int getChineseAwareLength(String targetString) {
        int len = 0;
        if (TextUtils.isEmpty(targetString)) {
            return len;
        }
        // ASCII字符计1，其他字符计2
        for (int i = 0; i < targetString.length(); i++) {
            // Example: "ab中" gives 1 + 1 + 2 = 4. A character outside the BMP is two chars and so
            // counts 4.
            if (targetString.charAt(i) < 128) {
                len += 1;
            } else {
                len += 2;
            }
        }
        return len;
    }

    @SuppressLint("ResourceType")
    public static void showGameBookingDialog(Context context, GameBookingListener gameBookingListener) {
        dismissDialog();
        currentDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_game_booking, null);
        currentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to the full screen width and adds 10 dp of bottom padding.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setPadding(0, 0, 0, ConvertUtils.dp2px(10.0F));
        contentView.setLayoutParams(layoutParams);
        ImageView closeIv = contentView.findViewById(R.id.game_appointment_close_iv);
        closeIv.setOnClickListener(v -> {
            dismissDialog();
        });
        EditText contactEdit = contentView.findViewById(R.id.game_appointment_contact_et);
        contactEdit.setFocusable(true);
        // Puts the cursor in the contact field as soon as the sheet opens.
        contactEdit.requestFocus();
        EditText playEdit = contentView.findViewById(R.id.game_appointment_play_et);
        TextView inputTv = contentView.findViewById(R.id.game_appointment_input_tv);
        CardView submitCv = contentView.findViewById(R.id.game_appointment_submit_cv);
        // CharCountWatcher with bounds 0 and 50 updates inputTv as the play text changes, while
        // MaxLengthInputFilter limits what can be typed.
        playEdit.addTextChangedListener(new CharCountWatcher(0, 50, context, playEdit, inputTv));
        playEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter()});
        // Taps within 1000 ms of an accepted one are dropped, so a double tap submits once.
        ClickUtils.applySingleDebouncing(submitCv, 1000L, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contact is checked before play. The first empty field gets a red hint and the
                // focus, and nothing is submitted.
                if (TextUtils.isEmpty(contactEdit.getText())) {
                    contactEdit.setHintTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red, context.getTheme()));
                    contactEdit.setFocusable(true);
                    contactEdit.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(playEdit.getText())) {
                    playEdit.setHintTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red, context.getTheme()));
                    playEdit.setFocusable(true);
                    playEdit.requestFocus();
                    return;
                }
                // The sheet is not dismissed here.
                gameBookingListener.onBookingSubmit(contactEdit.getText().toString(), playEdit.getText().toString());
            }
        });
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.getWindow().setGravity(Gravity.BOTTOM);
        currentDialog.getWindow().setWindowAnimations(R.style.BottomDialogBottom);
        currentDialog.show();
    }

    @SuppressLint("ResourceType")
    public static void showCommentDialog(Context context, int flag, int maxLength, String draft, CommentDialogListener commentDialogListener) {
        // Reset before building the new sheet so its layout listener tries to raise the keyboard
        // again.
        keyboardShown = false;
        dismissDialog();
        currentDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_comment, null);
        currentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        EditText commentEt = contentView.findViewById(R.id.dialog_user_comment_et);
        LinearLayout layout = contentView.findViewById(R.id.dialog_user_comment_layout);
        // LengthFilter counts plain chars, not the weighted length that getChineseAwareLength
        // checks on submit.
        commentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        TextView inputTv = contentView.findViewById(R.id.dialog_user_comment_tv);
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.getWindow().setGravity(Gravity.BOTTOM);
        currentDialog.getWindow().setWindowAnimations(R.style.BottomDialogBottom);
        // The sheet is shown before the draft is set and the listeners are attached.
        currentDialog.show();

        // Prefills a draft. A null or empty draft leaves the field blank.
        if (draft != null && !draft.equals("")) {
            commentEt.setText(draft);
        }

        // Runs on every layout pass of the sheet. keyboardShown only turns true when
        // resetSoftInput finds the keyboard already up, so until then each pass refocuses the
        // field and asks for the keyboard. The listener is never removed.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {//监听layout,键盘只弹一次
                    public void onGlobalLayout() {
                        if (keyboardShown) {
                            return;
                        }
                        if (resetSoftInput(context, layout)) {
                            keyboardShown = true;
                        }
                        commentEt.requestFocus();//获取焦点
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(commentEt, InputMethodManager.SHOW_IMPLICIT);//弹出键盘
                    }
                });

        inputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only text is refused. A flag other than the two constants
                // returns with no toast.
                if (commentEt.getText().toString().length()==0||commentEt.getText().toString().trim().equals("")) {
                    if (flag == INPUT_FLAG_COMMENT) {
                        ToastUtils.showShort(R.string.not_null_comment);
                    } else if (flag == INPUT_FLAG_MESSAGE) {
                        ToastUtils.showShort(R.string.not_null_message);
                    }
                    return;
                }
                // For comments the trimmed text must weigh at least 20: ten CJK chars (10 × 2 =
                // 20) pass, but nine CJK chars plus one ASCII letter (19) fail. Messages skip this
                // check.
                if (flag == INPUT_FLAG_COMMENT&&getChineseAwareLength(commentEt.getText().toString().trim())<20) {
                    ToastUtils.showShort("请至少输入10个文字");
                    return;
                }
                // Passes the trimmed text on; the sheet stays open.
                commentDialogListener.onCommentSubmit(commentEt.getText().toString().trim());
            }
        });

        // Fires on any dismissal, including the dismissDialog at the start of the next show call,
        // and hands over the current trimmed text, for example to pass back later as draft.
        currentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                commentDialogListener.onCommentDismiss(commentEt.getText().toString().trim());
            }
        });
    }

    public interface CommentDialogListener {
        void onCommentSubmit(String comment);

        void onCommentDismiss(String comment);
    }

    @SuppressLint("ResourceType")
    public static void showUploadProgressDialog(Context context, ProgressBarCallback progressBarCall) {
        dismissDialog();
        currentDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_upload_file, null);
        currentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Width is the screen width minus 16 dp, with an 8 dp bottom margin.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(16.0F);
        layoutParams.bottomMargin = ConvertUtils.dp2px(8.0F);
        contentView.setLayoutParams(layoutParams);
        KbWithWordsCircleProgressBar progressBar = contentView.findViewById(R.id.circle_progress);
        // A null callback is skipped, and the bar is then never handed out.
        if (progressBarCall != null) {
            progressBarCall.onProgressBarReady(progressBar);
        }
        // Neither the back key nor an outside touch closes this dialog, so it stays up until
        // dismissDialog is called.
        currentDialog.setCancelable(false);
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.getWindow().setGravity(Gravity.CENTER);
        currentDialog.getWindow().setWindowAnimations(R.style.BottomDialogBottom);
        currentDialog.show();
    }

    public interface ProgressBarCallback {
        void onProgressBarReady(KbWithWordsCircleProgressBar progressBar);
    }


    /**
     * Shows a full-screen overlay with three round action buttons whose taps go straight to the
     * given listeners. A tap anywhere else closes it.
     */
    public static void showVoiceRoomMoreDialog(Context context, int roleType, View.OnClickListener onSettingClickListener, View.OnClickListener onFloatClickListener, View.OnClickListener onExitClickListener) {
        dismissDialog();
        currentDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_gang_up_voice_room_more, null);
        currentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Sized to the whole screen so that taps outside the buttons land on contentView and
        // dismiss the overlay.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        contentView.setLayoutParams(layoutParams);
        CircleImageView settingCiv = contentView.findViewById(R.id.dialog_voice_room_operate_setting_civ);
        TextView textViewNext = contentView.findViewById(R.id.tv_dialog_gang_up_voice_room_more_operate);
        // roleType 1 shows the settings icon with the label "设置" (settings); any other value shows
        // the report icon with "举报" (report). onSettingClickListener is attached in both cases.
        if (roleType != 1) {
            settingCiv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_report, context.getTheme()));
            textViewNext.setText("举报");
        } else {
            settingCiv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_setting, context.getTheme()));
            textViewNext.setText("设置");
        }
        CircleImageView floatCiv = contentView.findViewById(R.id.dialog_voice_room_operate_float_civ);
        floatCiv.setOnClickListener(onFloatClickListener);
        // The float and exit icons are resolved with a new Theme from the Resources rather than
        // with the context's theme.
        floatCiv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_float, context.getResources().newTheme()));
        CircleImageView exitCiv = contentView.findViewById(R.id.dialog_voice_room_operate_exit_civ);
        exitCiv.setOnClickListener(onExitClickListener);
        exitCiv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_voice_room_exit, context.getResources().newTheme()));

        settingCiv.setOnClickListener(onSettingClickListener);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Pinned to the top, with no window animation set, unlike the bottom sheets.
        currentDialog.getWindow().setGravity(Gravity.TOP);
        currentDialog.show();
    }


    /**
     * Shows the report sheet: a three-column reason grid, a description field and a screenshot
     * grid. A valid submit builds a ReportBean for submitListener, and picking images is left to
     * reportImageSelectCallback.
     */
    public static void showReportDialog(Context context,Boolean byKind2,String useId,String adminId, List<CoupleTypeEntity> coupleTypeEntities, SubmitListener submitListener, ReportImageSelectCallback reportImageSelectCallback) {
        dismissDialog();
        currentDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_gang_up_voice_room_report, null);
        currentDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Scratch holder for the selected reason's title. An empty title on submit means no reason
        // was picked.
        CoupleTypeEntity coupleTypeEntity = new CoupleTypeEntity();
        RecyclerView reportReasonRecycler = contentView.findViewById(R.id.dialog_voice_room_report_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Three-column grid with dp_10 spacing; its column count matches the GridLayoutManager
        // above.
        reportReasonRecycler.addItemDecoration(new GridSpacingItemDecoration(3, (int) context.getResources().getDimension(R.dimen.dp_10), true));
        reportReasonRecycler.setLayoutManager(gridLayoutManager);
        reportReasonRecycler.setHasFixedSize(true);
        reportReasonRecycler.setNestedScrollingEnabled(false);
        SelectCoupleAdapter coupleAdapterNicknames = new SelectCoupleAdapter(R.layout.item_selectcouple, coupleTypeEntities, true);
        coupleAdapterNicknames.setOnCoupleSelectListener(new SelectCoupleAdapter.OnCoupleSelectListener() {
            @Override
            public void onCoupleSelect(CoupleTypeEntity coupleType, int position) {
                // The recycler's tag keeps the selected position, which is read again on submit
                // and on close.
                reportReasonRecycler.setTag(position);
                coupleTypeEntity.setTitle(coupleType.getTitle());
            }
        });
        reportReasonRecycler.setAdapter(coupleAdapterNicknames);
        List<CouplePhotoEntity> photoList = new ArrayList<>();
        // Starts each new report sheet with nine free image slots.
        imageLimit = 9;
        RecyclerView couplePhotoRecycler = contentView.findViewById(R.id.dialog_voice_room_report_image_rv);
        ImageView loadImageView = contentView.findViewById(R.id.iv_dialog_gang_up_voice_room_report);
        GridLayoutManager photoLayoutManager = new GridLayoutManager(context, 5);
        photoLayoutManager.setSmoothScrollbarEnabled(true);
        photoLayoutManager.setAutoMeasureEnabled(true);
        couplePhotoRecycler.addItemDecoration(new GridSpacingItemDecoration(5, (int) context.getResources().getDimension(R.dimen.dp_10), false));
        couplePhotoRecycler.setHasFixedSize(true);
        couplePhotoRecycler.setNestedScrollingEnabled(false);
        couplePhotoRecycler.setLayoutManager(photoLayoutManager);
        // Placeholder entry that renders the add tile. It stays in photoList, so the real photo
        // count is photoList.size() - 1.
        CouplePhotoEntity couplePhotoEntity = new CouplePhotoEntity();
        couplePhotoEntity.setAdd(true);
        photoList.add(couplePhotoEntity);
        CoupleAddPhotoAdapter addPhotoAdapter = new CoupleAddPhotoAdapter(context, R.layout.item_couplephoto, photoList, true);
        // The listener shares this photoList and adapter, so its adds and removes are what the
        // submit check sees.
        addPhotoAdapter.setCouplePhotoListener(new PhotoPickListener(photoList, reportImageSelectCallback, addPhotoAdapter));
        couplePhotoRecycler.setAdapter(addPhotoAdapter);
        EditText inputText = contentView.findViewById(R.id.dialog_voice_room_report_input_et);

        // The counter tracks 0 to 100 chars, and both filters stop input at 100.
        inputText.addTextChangedListener(new CharCountWatcher(0,100, context, inputText, contentView.findViewById(R.id.dialog_voice_room_report_input_count_tv)));
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(100);
        inputText.setFilters(new InputFilter[]{new MaxLengthInputFilter(100),lengthFilter});
        contentView.findViewById(R.id.dialog_gang_up_voice_room_report_submit_cd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: reason, then description, then at least one photo. The
                // first failure shows a toast and stops.
                if (StringUtils.isEmpty(coupleTypeEntity.getTitle())) {
                    ToastUtils.showShort("请选择类型");
                    return;
                }
                // The length test uses the untrimmed text: "abc" plus seven spaces is 10 chars and
                // passes, yet only "abc" is sent.
                if (inputText.getText().toString().trim().equals("")||inputText.getText().toString().length()<10) {
                    ToastUtils.showShort("请输入至少10个字的问题描述");
                    return;
                }
                // Size 1 means only the add placeholder is present, so no screenshot was chosen.
                if (photoList.size() < 2) {
                    ToastUtils.showShort("请上传相关截图");
                    return;
                }
                // The loading spinner is shown before the repeat check below.
                Glide.with(context).asGif().load(R.drawable.smart_loding).override(AutoSizeUtils.dp2px(context, 18.0F), AutoSizeUtils.dp2px(context, 18.0F)).into(loadImageView);
                loadImageView.setVisibility(View.VISIBLE);
                // 防止重复提交
                if (loadImageView.getTag() == null) {
                    loadImageView.setTag(true);
                } else if ((boolean) loadImageView.getTag()) {
                    LogUtils.i("正在提交...");
                    return;
                }
                // The reason position, or -1 if none was stored.
                int type = reportReasonRecycler.getTag() == null ? -1 : (int) reportReasonRecycler.getTag();
                ReportBean reportBean = new ReportBean(1,1,useId,adminId, inputText.getText().toString().trim(), coupleTypeEntity.getTitle(), null, type);
                // kind becomes 2 when byKind2 is true, otherwise 1.
                if (byKind2) {
                    reportBean.setKind(2);
                }else {
                    reportBean.setKind(1);
                }
                submitListener.onReportSubmit(reportBean);
            }
        });
        contentView.findViewById(R.id.dialog_voice_room_report_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the select flag on the chosen entry in the caller's list, so a reused
                // list does not open with that reason still selected.
                if (reportReasonRecycler.getTag() != null) {
                    coupleTypeEntities.get((int) reportReasonRecycler.getTag()).setSelect(false);
                }
                dismissDialog();
            }
        });
        // An outside touch does not close the sheet; the close button does.
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.getWindow().setGravity(Gravity.BOTTOM);
        currentDialog.getWindow().setWindowAnimations(R.style.BottomDialogBottom);
        currentDialog.show();
    }

    public interface GameBookingListener {
        void onBookingSubmit(String contact, String play);
    }

    public interface SubmitListener {
        void onReportSubmit(ReportBean reportBean);
    }

    /**
     * Called after storage permission is granted, with the live photo list (placeholder included)
     * and its adapter.
     */
    public interface ReportImageSelectCallback {
        void onImagesSelected(List<CouplePhotoEntity> couplePhotoEntities, CoupleAddPhotoAdapter addPhotoAdapter);
    }

    /**
     * Changes only the currently tracked dialog. With none shown it does nothing.
     */
    public static void setDialogCanceledOnTouchOutside(boolean isFlag) {
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(isFlag);
        }
    }

    public interface VoiceRoomOperateListener {
        void onVoiceRoomInfo(VoiceRoomInfoBean voiceRoomInfoBean);

        void onVoiceRoomIconsClicked(ImageView imageView, ImageView imageView1);
    }
}
