/*
 * Models a JSON reply holding a status code, a message and a list of game records, for Gson to
 * fill. Gson matches each JSON key to a property through its @SerializedName string. Renaming a
 * Kotlin property is therefore harmless, but editing an annotation string breaks the match. Every
 * property is a nullable val that starts as null, and Gson writes parsed values into the backing
 * fields by reflection. Any key missing from the JSON leaves its property null. Data nests from
 * AssistantResponse to GameListData2 to a list of GameInfo.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.bean

import com.google.gson.annotations.SerializedName

/**
 * The class has an implicit no-argument constructor, so Gson can build it and run the null
 * initializers before it overwrites fields from the JSON.
 */
class AssistantResponse {

    /**
     * Stays null when the reply has no "Code" key, so callers must null-check it before comparing
     * it with any expected value.
     */
    @SerializedName("Code")
    val code: Int? = null

    /**
     * Null when "Data" is absent or is JSON null; an empty object instead gives a GameListData2
     * whose own fields are null.
     */
    @SerializedName("Data")
    val data: GameListData2? = null

    @SerializedName("Message")
    val message: String? = null

    /**
     * Nested class, not inner, so Gson can create it without an enclosing AssistantResponse
     * instance.
     */
    class GameListData2 {
        @SerializedName("Count")
        val count: Int? = null

        @SerializedName("Games")
        val games: List<GameInfo>? = null

        /**
         * Declared open, so it can be subclassed, and Gson also fills these inherited fields on a
         * subclass.
         */
        open class GameInfo {
            @SerializedName("ios_qq_link")
            val iosQqLink: String? = null

            @SerializedName("pc_qq_number")
            val pcQqNumber: String? = null

            @SerializedName("pc_qq_link")
            val pcQqLink: String? = null

            @SerializedName("android_qq_number")
            val androidQqNumber: String? = null

            @SerializedName("android_qq_link")
            val androidQqLink: String? = null

            @SerializedName("watch_exe_file")
            val watchExeFile: String? = null

            @SerializedName("run_bat_file")
            val runBatFile: String? = null

            /**
             * The Int? fields reject a JSON number with a fractional part, and Gson throws when
             * parsing one.
             */
            @SerializedName("high_config_area_flag")
            val highConfigAreaFlag: Int? = null

            @SerializedName("display_model")
            val displayModel: Int? = null

            @SerializedName("android_apk_download_url")
            val androidApkDownloadUrl: String? = null

            @SerializedName("android_apk_name")
            val androidApkName: String? = null

            @SerializedName("platform_win")
            val platformWin: Int? = null

            @SerializedName("platform_android")
            val platformAndroid: Int? = null

            @SerializedName("platform_mac")
            val platformMac: Int? = null

            @SerializedName("platform_ott")
            val platformOtt: Int? = null

            @SerializedName("platform_web")
            val platformWeb: Int? = null

            @SerializedName("platform_ios")
            val platformIos: Int? = null

            @SerializedName("game_platform_type")
            val gamePlatformType: Int? = null

            @SerializedName("vpn_server_list")
            val vpnServerList: String? = null

            /**
             * This field and vpnAutoSwitch are Boolean?, unlike the Int? switch fields. A JSON 0
             * or 1 here makes Gson throw instead of converting.
             */
            @SerializedName("vpn_switch")
            val vpnSwitch: Boolean? = null

            @SerializedName("vpn_auto_switch")
            val vpnAutoSwitch: Boolean? = null

            @SerializedName("correlate_game_one")
            val correlateGameOne: Int? = null

            @SerializedName("correlate_game_two")
            val correlateGameTwo: Int? = null

            @SerializedName("bounce_switch")
            val bounceSwitch: Int? = null

            @SerializedName("bounce_title")
            val bounceTitle: String? = null

            @SerializedName("bounce_text")
            val bounceText: String? = null

            @SerializedName("ID")
            val id: Int? = null

            /**
             * This is a String?, so Gson also accepts a JSON number here and stores its text, for
             * example 9.5 becomes "9.5".
             */
            @SerializedName("score")
            val score: String? = null

            @SerializedName("CreatedAt")
            val createdAt: String? = null

            @SerializedName("total_switch")
            val totalSwitch: Int? = null

            @SerializedName("UpdatedAt")
            val updatedAt: String? = null

            @SerializedName("assistant_switch")
            val assistantSwitch: Int? = null

            /**
             * Typed Any?, so Gson picks the Kotlin value from the JSON shape: an object becomes a
             * map, an array becomes a list, and a number becomes a Double.
             */
            @SerializedName("DeletedAt")
            val deletedAt: Any? = null

            @SerializedName("no_account_switch")
            val noAccountSwitch: Int? = null

            @SerializedName("config_id")
            val configId: Int? = null

            @SerializedName("account_switch")
            val accountSwitch: Int? = null

            @SerializedName("logo")
            val logo: String? = null

            @SerializedName("no_account_path")
            val noAccountPath: String? = null

            @SerializedName("name")
            val name: String? = null

            @SerializedName("account_path")
            val accountPath: String? = null

            @SerializedName("status")
            val status: Int? = null

            @SerializedName("assistant_path")
            val assistantPath: String? = null

            @SerializedName("channel")
            val channel: String? = null

            @SerializedName("no_account_sort")
            val noAccountSort: Int? = null

            @SerializedName("tecent_game_id")
            val tecentGameId: String? = null

            @SerializedName("account_sort")
            val accountSort: Int? = null

            @SerializedName("tecent_switch")
            val tecentSwitch: Int? = null

            @SerializedName("assistant_sort")
            val assistantSort: Int? = null

            @SerializedName("config_type")
            val configType: Int? = null

            @SerializedName("is_cloud_pc")
            val isCloudPc: Int? = null

            @SerializedName("game_introduction1")
            val gameIntroduction1: String? = null

            @SerializedName("game_introduction2")
            val gameIntroduction2: String? = null

            @SerializedName("game_archive_paths")
            val gameArchivePaths: String? = null

            @SerializedName("logo_detail")
            val logoDetail: String? = null

            @SerializedName("logo_detail2")
            val logoDetail2: String? = null

            @SerializedName("logo_detail3")
            val logoDetail3: String? = null

            @SerializedName("key_word")
            val keyWord: String? = null

            @SerializedName("game_path")
            val gamePath: String? = null

            @SerializedName("index")
            val index: Int? = null

            @SerializedName("key_board_id")
            val keyBoardId: Int? = null

            /**
             * This field and gameTypes and appTools are untyped like deletedAt, so callers must
             * cast them at runtime before use.
             */
            @SerializedName("GameTags")
            val gameTags: Any? = null

            @SerializedName("GameTypes")
            val gameTypes: Any? = null

            @SerializedName("AppTools")
            val appTools: Any? = null

            /**
             * The JSON key order does not matter, because Gson matches each key to a field by
             * name.
             */
            @SerializedName("ios_qq_number")
            val iosQqNumber: String? = null
        }
    }
}
