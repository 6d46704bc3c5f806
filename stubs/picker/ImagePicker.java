package picker;

import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's picker screens (a user browsing the device's gallery can't be had here). Handed the
 * request PictureSelector's forResult started, it answers as the picker does once the user has chosen: with the
 * files the test or the start command chose, at most as many as the request allows, as PictureSelector's own result
 * intent. Where compression was asked for, each file stands as its own compressed copy: nothing is recompressed.
 */
public final class ImagePicker {
    /** The files the user picks, in order. */
    public static final List<File> chosen = new ArrayList<>();

    private ImagePicker() {
    }

    /** The picker's result for request, or null if request doesn't open PictureSelector's picker. */
    public static Intent answer(Intent request) {
        if (request == null || request.getComponent() == null
                || !request.getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector")) {
            return null;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        List<LocalMedia> result = new ArrayList<>();
        for (File file : chosen.subList(0, Math.min(chosen.size(), config.maxSelectNum))) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setFileName(file.getName());
            media.setSize(file.length());
            media.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName())));
            if (config.isCompress) {
                media.setCompressed(true);
                media.setCompressPath(file.getPath());
            }
            result.add(media);
        }
        return PictureSelector.putIntentResult(result);
    }
}
