/*
 * Installs an XAPK archive in three AsyncTask stages. onPreExecute reports loading. doInBackground
 * empties and refills the XAPK_Installer folder on external storage and copies its Android
 * subfolder to the storage root. onPostExecute then finds an extracted .apk and passes it to the
 * installer. The listener sees INSTALL_LOADING, UNZIP_ING, then INSTALL_SUCCESS or INSTALL_FAILED.
 * The stages share only the BASE_DIRSTR folder and the result string.
 */
package com.dravovel.mobileirdc.app.utils

import android.os.AsyncTask
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile

class XApkInstallTask constructor(private val mXApkFile: File,
                private val mPackageName: String,
                private val mXApkInstallCoreListener: XApkInstallListener) : AsyncTask<String, String, String>() {

    /**
     * onPostExecute checks only for equality with FLAG_OK, so any other string counts as failure.
     */
    private val FLAG_OK = "200"
    private val FLAG_ERROR = "77777"

    //zip包的解压路径
    private val BASE_DIRSTR =
        Environment.getExternalStorageDirectory().path + "/" + "XAPK_Installer"

    //copies files to target
    private fun moveFilesToTarget(source: File, target: File) {
        //check if obb already exists
        val obbFile = File("$target/obb/$mPackageName")
        // Any existing obb folder for this package is renamed and then deleted before the copy, so
        // that folder does not clash with files already there.
        if (obbFile.exists()) {
            //rename with a timestamp suffix
            val obbFileOld = File(("$obbFile${System.currentTimeMillis()}"))
            obbFile.renameTo(obbFileOld)
            //delete old
            FileUtils.delete(obbFileOld.toString())
        }

        // With overwrite false, any file already present elsewhere under target makes
        // copyRecursively throw, and doInBackground turns that into FLAG_ERROR.
        source.copyRecursively(target, false)
    }

    //Read a textfile and convert to string
    private fun readFileText(path: String): String {
        return File(path).readText()
    }

    override fun onPreExecute() {
        super.onPreExecute()
        mXApkInstallCoreListener.onStateChanged(XApkInstallState.INSTALL_LOADING)
    }

    /**
     *
     * @return status code
     */
    override fun doInBackground(vararg params: String?): String {
        //先删除之前的解压文件;
        FileUtils.delete(BASE_DIRSTR)
        // Deleting first stops files from an earlier run being picked up; mkdir creates only the
        // last level, so the storage root must already exist.
        val parentsFile = File(BASE_DIRSTR)
        if (!parentsFile.exists()) {
            parentsFile.mkdir()
        }
        // Called from the worker thread, unlike the other listener calls, which run on the UI
        // thread.
        mXApkInstallCoreListener.onStateChanged(XApkInstallState.UNZIP_ING)

        //解压xapk文件
        var getUnzipState =
            unzipFile(
                mXApkFile.toString(),
                parentsFile.toString()
            )

        //如果解压成功，将Android文件夹以及文件移动到内部存储
        if (getUnzipState) {
            // An archive without an Android folder makes copyRecursively throw, so it lands in the
            // catch below like any copy error and marks the run failed.
            try {
                val source = File("$BASE_DIRSTR/Android")
                val target = File(Environment.getExternalStorageDirectory().path + "/Android")
                moveFilesToTarget(source, target)

                getUnzipState = true
            } catch (e: Exception) {
                e.printStackTrace()
                getUnzipState = false
            }

        }

        return if (getUnzipState) FLAG_OK else FLAG_ERROR
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)

        var installCountTag = 0
        var installApkPath = ""
        if (result == FLAG_OK) {
            try {
                // listFiles yields null if the folder is missing, and the !! then throws into the
                // catch, giving failure; only top-level entries are scanned, and the first .apk in
                // listing order wins.
                for (apkFile in File(BASE_DIRSTR).listFiles()!!) {
                    val lowerCaseName = apkFile.name.lowercase(Locale.getDefault())
                    if (lowerCaseName.endsWith(".apk")) {
                        installApkPath = apkFile.toString()
                        break
                    }
                }
                installCountTag = if (installApkPath.isEmpty()) 0 else 1
            } catch (e: Exception) {
                installCountTag = 0
            }

        }
        // INSTALL_SUCCESS is reported before installApk runs, so it signals that an APK was found,
        // not that an install finished.
        if (installCountTag == 1) {
            mXApkInstallCoreListener.onStateChanged(XApkInstallState.INSTALL_SUCCESS)

            //正式执行安装程序;
            installApk(installApkPath, true)
        } else {
            mXApkInstallCoreListener.onStateChanged(XApkInstallState.INSTALL_FAILED)
        }
    }

    /**
     * 正式执行安装程序
     */
    fun installApk(apk: String, isXApk: Boolean = false) {
        AppUtils.installApp(File(apk))
        // Only these three paths are removed; the extracted .apk files stay until the next
        // doInBackground clears BASE_DIRSTR.
        if (isXApk) {
            //移除解压路径
            FileUtils.delete(BASE_DIRSTR + "/Android")
            FileUtils.delete(BASE_DIRSTR + "/manifest.json")
            FileUtils.delete(BASE_DIRSTR + "/icon.png")
        }
    }

    /**
     * 解压xapk文件到指定路径
     *
     * @param zipFile 需要解压的Zip文件
     * @param targetPath 解压路径
     * @return 是否解压成功
     */
    fun unzipFile(zipFile: String, targetPath: String): Boolean {
        // An empty path fails at once without touching the target folder.
        if (zipFile.isEmpty()) return false
        var zipFileObject: ZipFile? = null
        try {
            //创建解压路径
            File(targetPath).mkdir()
            println("$targetPath created")

            val sourceFile = File(zipFile)
            zipFileObject = ZipFile(sourceFile)
            // The trailing separator stops a sibling such as XAPK_Installer2 from passing the
            // prefix check below.
            val targetCanonicalPath = File(targetPath).canonicalPath + File.separator
            val enumeration = zipFileObject.entries()

            while (enumeration.hasMoreElements()) {
                val entry = enumeration.nextElement()
                val entryName = entry.name
                var entryFile: File

                entryFile = File(targetPath, entryName)

                //skip entries that would be written outside the target path
                if (!entryFile.canonicalPath.startsWith(targetCanonicalPath)) {
                    continue
                }

                // Parents are created for every entry, so nested files extract even when the
                // archive lists no directory entries.
                entryFile.parentFile!!.mkdirs()
                if (!entry.isDirectory) {
                    //it is a file, extract the entry
                    zipFileObject.getInputStream(entry).buffered().use { inputStream ->
                        entryFile.outputStream().buffered(1024).use { outputStream ->
                            inputStream.copyTo(outputStream)
                            outputStream.flush()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure returns false and may leave a partial extraction behind; the finally
            // block still closes the archive.
            return false
        } finally {
            zipFileObject?.close()
        }

        return true
    }
}
