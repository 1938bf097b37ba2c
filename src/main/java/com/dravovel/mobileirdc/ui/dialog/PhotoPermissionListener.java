/*
 * Receives the storage permission result that PhotoPickListener asks for: a grant hands that
 * listener's photo list and adapter to its ReportImageSelectCallback, and any denial, including a
 * permanent one, only shows a toast.
 */
package com.dravovel.mobileirdc.ui.dialog;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

class PhotoPermissionListener implements PermissionUtils.FullCallback {
    final PhotoPickListener outer;

    PhotoPermissionListener(final PhotoPickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onGranted(@NonNull List<String> granted) {
        outer.callback.onImagesSelected(outer.photoList, outer.addPhotoAdapter);
    }

    @Override
    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
        ToastUtils.showShort("没有读取图片的权限");
    }
}
