/*
 * Handles add and remove taps on the report sheet's photo grid and keeps DialogHelper.imageLimit
 * equal to the slots left out of nine, with the list's add placeholder counted in its size. An add
 * tap first requests storage permission; the actual picking happens in PhotoPermissionListener's
 * callback.
 */
package com.dravovel.mobileirdc.ui.dialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity;
import com.dravovel.mobileirdc.ui.adapter.CoupleAddPhotoAdapter;

import java.util.List;

final class PhotoPickListener implements CoupleAddPhotoAdapter.CouplePhotoListener {
    final List<CouplePhotoEntity> photoList;
    final DialogHelper.ReportImageSelectCallback callback;
    final CoupleAddPhotoAdapter addPhotoAdapter;

    PhotoPickListener(final List<CouplePhotoEntity> list, final DialogHelper.ReportImageSelectCallback callback, final CoupleAddPhotoAdapter adapter) {
        photoList = list;
        this.callback = callback;
        addPhotoAdapter = adapter;
    }

    @Override
    public void onAddClick() {
        // Example: the placeholder plus 3 photos gives size 4, so 9 - 4 + 1 = 6 slots. Size 10
        // gives 0, and the check below then stops.
        DialogHelper.imageLimit = 9 - photoList.size() + 1;
        if (photoList.size()>9){
            ToastUtils.showShort("最多只能上传九张图片");
            return;
        }
        PermissionUtils.permission("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // After the rationale step the request is always made again.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PhotoPermissionListener(this))
                .request();
    }

    @Override
    public void onRemoveClick(CouplePhotoEntity photoEntity) {
        // Removes by equals, refreshes the grid, then recomputes the slot count from the new size.
        photoList.remove(photoEntity);
        addPhotoAdapter.notifyDataSetChanged();
        DialogHelper.imageLimit = 9 - photoList.size() + 1;
    }
}
