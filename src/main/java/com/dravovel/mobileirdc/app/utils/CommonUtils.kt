/*
 * Collects stateless helpers for the app: default-calendar date math, screen and view geometry,
 * bitmap decoding and scaling, device checks (installed packages, game controllers, CPU hardware),
 * key-combination matching over byte key codes, and a hashed password kept in shared preferences.
 * The object holds no state of its own; saved values live in SPStaticUtils under "teenagers_key"
 * and "fps". saveTeenagersPassword must run before checkTeenagersPassword can match.
 * getFpsSetting, isMediaTek and isMediaTekSupported all depend on getCpuHardware's reading of
 * /proc/cpuinfo, and decodeSampledBitmapFromResource drives calculateInSampleSize.
 */
package com.dravovel.mobileirdc.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.UseCardData

import java.util.Calendar
import java.util.Date
import java.util.Locale

object CommonUtils {
    /**
     * Returns today's date in the default time zone at hour:minute, with seconds and milliseconds
     * zeroed; the day is whatever Calendar.getInstance() reports now.
     */
    fun getTodayMillisAt(date: Int = 1, hour: Int, minute: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayStartTime = calendar.timeInMillis
        return todayStartTime
    }

    /**
     * [width, height]
     */
    fun getScreenSize(window: Window?): Array<Int?>? {
        if (window == null)
            return null
        val array = arrayOfNulls<Int>(2)

        // getRealMetrics gives the full display size, including areas that system bars cover, so
        // the result can be larger than the app's usable window.
        val outMetrics = DisplayMetrics()
        window.windowManager.let {
            it.getDefaultDisplay().getRealMetrics(outMetrics)
            array[0] = outMetrics.widthPixels
            array[1] = outMetrics.heightPixels
        }
        return array
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token to pass, so nothing is hidden.
        view?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
    }

    fun isChineseChar(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        // The punctuation and full-width blocks are included too, so a fullwidth comma or an em
        // dash also returns true, not only ideographs.
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    /**
     * 判断点（x,y）是否在某个view 或viewgroup中
     * @param view 需要判断的view
     * @param x 点的横坐标
     * @param y 点的纵坐标
     */
    fun isPointInView(view: View, x: Float, y: Float): Boolean {
        // Bounds are in screen coordinates, so x and y must be screen coordinates as well (for
        // example MotionEvent.rawX/rawY), not view-local ones.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        //获取view x 的区间
        val left = location[0]
        // measuredWidth and measuredHeight are zero before layout has measured the view, which
        // leaves only the single corner pixel as a hit.
        val right = left + view.measuredWidth
        //获取view y 的区间
        val top = location[1]
        val bottom = top + view.measuredHeight
        //判断x，y的区间是否同时在view 的x跟y的区间里面
        return y.toInt() >= top && y.toInt() <= bottom && x.toInt() >= left && x.toInt() <= right
    }

    /**
     * 判断是否安装了微信
     */
    fun isWeChatInstalled(): Boolean {
        // Delegates the check to AppUtils using a fixed package id.
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    fun joinQqGroup(context: Context, key: String): Boolean {
        val intent = Intent()
        // The key is placed, as given, at the end of the already percent-encoded inner URL.
        intent.data =
                Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        try {
            // NEW_TASK lets the call work from a non-activity context; if no app can handle the
            // URI, startActivity throws, the catch shows a toast, and the method returns false.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: java.lang.Exception) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showShort("未安装手Q或安装的版本不支持")
        }
        return false
    }

    fun saveTeenagersPassword(teenagersPassword: String) {
        // Only the lowercase MD5 hex of the password is stored; checkTeenagersPassword hashes its
        // input the same way and compares strings.
        SPStaticUtils.put("teenagers_key", EncryptUtils.encryptMD5ToString(teenagersPassword).lowercase(Locale.ROOT))
    }

    fun decodeBase64ToBitmap(string: String): Bitmap? {
        return try {
            // Expects a data-URI style "prefix,payload" string and decodes only the segment after
            // the first comma; if there is no comma, the index error is caught and null is
            // returned.
            val bytes = Base64.decode(string.split(",")[1], Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a supported image, so callers
            // must handle null on that path too.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isActivityDead(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    private fun getAxisRange(dev: InputDevice, axis: Int): InputDevice.MotionRange? {
        val joystickRange = dev.getMotionRange(axis, InputDevice.SOURCE_JOYSTICK)
        // The joystick range is preferred; the gamepad source is consulted only when the joystick
        // source reports no range for that axis.
        return joystickRange ?: dev.getMotionRange(axis, InputDevice.SOURCE_GAMEPAD)
    }

    @SuppressLint("DefaultLocale")
    fun formatFileSize(byteSize: Long): String? {
        // Units step by 1024: 1536 bytes formats as "1.5 KB" and 1048576 as "1.0 MB".
        val UNIT = 1024
        val KB = UNIT.toLong()
        val MB = KB * UNIT
        val GB = MB * UNIT
        return when {
            // A negative size returns a message string instead of a formatted size.
            byteSize < 0 -> {
                "shouldn't be less than zero!"
            }
            byteSize < KB -> {
                // String.format uses the default locale, so the decimal separator can be a comma
                // on some devices.
                String.format("%.1f B", byteSize.toDouble())
            }
            byteSize < MB -> {
                String.format("%.1f KB", byteSize.toDouble() / KB)
            }
            byteSize < GB -> {
                String.format("%.1f MB", byteSize.toDouble() / MB)
            }
            else -> {
                String.format("%.1f GB", byteSize.toDouble() / GB)
            }
        }
    }

    /**
     * Needs outWidth and outHeight already filled by a bounds-only decode. Example: a 4000x3000
     * image with a request of 1000x750 gives halves 2000x1500; the loop doubles to 2 and then to
     * 4, stops at 8 because 2000/8 < 1000, and returns 4, decoding to 1000x750.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth

        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun matchKeyComboWithEnter(defaultPressKeyList: List<Byte>, specialPressKeyList: List<Byte>): Boolean {
        // True only when the first list holds the code keyed 40 and the second list holds the code
        // keyed 81 or 89.
        val specialKey = KeyCommandMappingByWebRTC.keyCodeMap[40]
        val hitSpecialKey = defaultPressKeyList.any { it == specialKey }
        val packageKeys = listOf(KeyCommandMappingByWebRTC.keyCodeMap[81], KeyCommandMappingByWebRTC.keyCodeMap[89])
        return specialPressKeyList.any { packageKeys.contains(it) } && hitSpecialKey
    }


    fun matchKeyComboVariantB(defaultPressKeyList: List<Byte>, specialPressKeyList: List<Byte>): Boolean {
        // Same rule as matchKeyComboWithEnter, except the first list must hold the code keyed 50.
        val specialKey = KeyCommandMappingByWebRTC.keyCodeMap[50]
        val hitSpecialKey = defaultPressKeyList.any { it == specialKey }
        val packageKeys = listOf(KeyCommandMappingByWebRTC.keyCodeMap[81], KeyCommandMappingByWebRTC.keyCodeMap[89])
        return specialPressKeyList.any { packageKeys.contains(it) } && hitSpecialKey
    }

    fun matchKeyComboVariantC(defaultPressKeyList: List<Byte>, specialPressKeyList: List<Byte>): Boolean {
        // All three conditions are required: the first list holds the code keyed 61 or 86, and the
        // second list holds one of the 81/89 codes and one of the 51/88 codes.
        val hitSpecialKey = defaultPressKeyList.any { it == KeyCommandMappingByWebRTC.keyCodeMap[61] || it == KeyCommandMappingByWebRTC.keyCodeMap[86] }
        val packageKeys = listOf(KeyCommandMappingByWebRTC.keyCodeMap[81], KeyCommandMappingByWebRTC.keyCodeMap[89])
        val hitRefKey = specialPressKeyList.any { it == KeyCommandMappingByWebRTC.keyCodeMap[51] || it == KeyCommandMappingByWebRTC.keyCodeMap[88] }
        val hitPackageKey = specialPressKeyList.any { packageKeys.contains(it) }
        return hitPackageKey && hitRefKey && hitSpecialKey
    }


    fun containsSpecialKey(specialKyeCodeArray: List<Byte>): Boolean {
        var specialKey = false
        specialKyeCodeArray.let {
            it.forEach { k ->
                if (k == KeyCommandMappingByWebRTC.keyCodeMap[53] || k == KeyCommandMappingByWebRTC.keyCodeMap[90]) {
                    specialKey = true
                    // Leaves the let block at the first match, so the remaining codes are not
                    // scanned; the result equals any over codes keyed 53 or 90.
                    return@let
                }
            }
        }
        return specialKey
    }

    fun isUserCardForGame(userCardData: String, gameId: Int): Boolean {
        return runCatching {
            // Any failure, such as malformed JSON or a missing gameIds value, is caught by
            // runCatching and turns into false.
            val dataList = GsonUtils.fromJson(userCardData,
                    GsonUtils.getListType(UseCardData::class.java)) as List<UseCardData>
            val dataCloudPc = dataList.filter { it.kind == 5 }
            val cardGameId = dataCloudPc.any {
                // Ids are compared as whole ";"-separated tokens, so "12;34" matches 34 but not 3.
                it.gameIds.split(";").contains(gameId.toString())
            }
            cardGameId
        }.getOrNull() ?: false
    }

    fun isMediaTek(): Boolean {
        val cpuHardware = getCpuHardware()
        // The "unknow" fallback from getCpuHardware does not start with "mt", so an unreadable or
        // unexpected cpuinfo gives false.
        return cpuHardware.count() > 0 && cpuHardware.startsWith("mt", true)
    }

    fun isMediaTekSupported(): Boolean {
        val cpuHardware = getCpuHardware()
        // Like isMediaTek, but a hardware string containing "mt6885z" (any case) is excluded.
        return cpuHardware.count() > 0 && cpuHardware.startsWith("mt", true) && !cpuHardware.contains("mt6885z", true)
    }

    fun checkTeenagersPassword(teenagersPassword: String): Boolean {
        val key = SPStaticUtils.getString("teenagers_key")
        return key == EncryptUtils.encryptMD5ToString(teenagersPassword).lowercase(Locale.ROOT)
    }

    fun isViewsOverlapping(packageView: View, customView: View): Boolean {
        val packageLocation = IntArray(2)
        packageView.getLocationOnScreen(packageLocation)
        val customLocation = IntArray(2)
        customView.getLocationOnScreen(customLocation)
        val packageRect = Rect(packageLocation[0], packageLocation[1], packageLocation[0] + packageView.measuredWidth, packageLocation[1] + packageView.measuredHeight)
        val customRect = Rect(customLocation[0], customLocation[1], customLocation[0] + customView.measuredWidth, customLocation[1] + customView.measuredHeight)
        // Rect.intersect overwrites customRect with the overlap and requires a non-empty area, so
        // views that only share an edge do not count as overlapping.
        return customRect.intersect(packageRect)
    }

    /**
     * Only ASCII A-Z and a-z count; accented or full-width letters return false.
     */
    fun isEnglishLetter(char: Char) = ('A') <= char && 'Z' >= char || ('a' <= char && 'z' >= char)

    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {

        val options = BitmapFactory.Options().apply {
            // The first pass fills only outWidth and outHeight without allocating pixels;
            // calculateInSampleSize needs those values, so it must run between the two decodes.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
        }
        return BitmapFactory.decodeResource(res, resId, options)
    }

    @SuppressLint("MissingPermission")
    fun hasGameController(): Boolean {
        for (deviceId in InputDevice.getDeviceIds()) {
            // getDevice can return null for an id that went away after getDeviceIds was read; such
            // ids are skipped.
            val inputDevice = InputDevice.getDevice(deviceId) ?: continue

            // 检查设备是否是手柄
            if ((inputDevice.getSources() and InputDevice.SOURCE_JOYSTICK) != 0
                    || (inputDevice.getSources() and InputDevice.SOURCE_GAMEPAD) != 0) {
                // 检查设备是否具有轴输入
                val hasAxisInput: Boolean = (getAxisRange(inputDevice, MotionEvent.AXIS_X) != null
                        || getAxisRange(inputDevice, MotionEvent.AXIS_Y) != null)
                if (hasAxisInput) {
                    return true
                }
            }
        }
        return false
    }


    fun dpToPx(c: Context, dpValue: Float): Int {
        val scale = c.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
        // createBitmap throws if width or height is zero or negative.
        val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds cover the whole bitmap, so the drawable is scaled to fill width x height
        // regardless of its intrinsic size.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    fun getCpuHardware(): String {
        val cpuHardwareInfo = FileIOUtils.readFile2List("/proc/cpuinfo")
        if (cpuHardwareInfo.isNotEmpty()) {
            // Only the last line of cpuinfo is inspected; it must start with "Hardware" and split
            // into exactly two parts on ":", e.g. "Hardware : MT6765" gives "MT6765", otherwise
            // "unknow" is returned.
            val cpuHardwareLine = cpuHardwareInfo.last()
            if(cpuHardwareLine.startsWith("Hardware")) {
                val regex = cpuHardwareLine.split(":")
                if (1 == regex.lastIndex) {
                    return regex[1].trim()
                }
            }
        }
        return "unknow"
    }

    /**
     * Truncates to local midnight in the default time zone; getDayStart below does the same for a
     * Date.
     */
    fun getDayStartFromMillis(millis: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    fun getDayStart(date : Date) : Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    fun getFpsSetting(isAuto : Boolean = false): Int =  when {
        // Supported MediaTek hardware or automatic mode forces 30; otherwise the saved "fps" value
        // is used, defaulting to 30. Each call reads /proc/cpuinfo again.
        isMediaTekSupported() || isAuto -> 30
        else -> SPStaticUtils.getInt("fps", 30)

    }


    @Throws(IllegalAccessException::class)
    fun objectToHashMap(obj: Any): HashMap<String, Any> {
        val hashMap = LinkedHashMap<String, Any>()
        val clazz = obj.javaClass
        // declaredFields covers only the runtime class's own fields, static ones included, not
        // inherited ones; the LinkedHashMap keeps the order reflection returns.
        val fields = clazz.declaredFields
        for (field in fields) {
            field.isAccessible = true
            val fieldName = field.name
            // Null field values are stored as "" so that every map value is non-null.
            val fieldValue = field[obj] ?: ""
            hashMap[fieldName] = fieldValue
        }
        return hashMap
    }

    fun getCurrentProcessName(context: Context) : String? {
        var pid = 0
        var processName: String? = null
        try {
            pid = android.os.Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The loop does not stop at the first match, so the last entry with this pid wins; the
            // result is null when none matches or an exception is caught.
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return processName
    }

    fun createDailyWorkBanner(): BannerData {
        // The first argument is the current time in milliseconds as a string, so banners made in
        // the same millisecond share it; createBanner builds the same shape with a given URL and
        // title.
        return BannerData(System.currentTimeMillis().toString(), 0, "https://h5.service.example/xh5Android/index.html#/dailyWork", "签到领取畅游币", "", 0, 1)
    }

    fun createBanner(url: String,titleName : String): BannerData {
        return BannerData(System.currentTimeMillis().toString(), 0, url, titleName, "", 0, 1)
    }

}
