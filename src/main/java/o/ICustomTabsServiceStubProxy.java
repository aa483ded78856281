/*
 * Prepares Tesseract OCR data on the device by creating a tessdata directory under the app's files
 * directory and copying each asset listed in the "tesseract" asset folder into it.
 * extraCallbackWithResult is the entry point: it runs the copy, then tells piParam either that it
 * succeeded or that it failed, giving one error with code -2001 and the exception text. Each asset
 * is opened through a static method found by reflection. That Method object is cached in a shared
 * map keyed by an integer, and the asset is then streamed to its file in 1024-byte chunks.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ICustomTabsServiceStubProxy implements ITrustedWebActivityCallback {
    private static int activityResizedCount;
    private static int callCount = 1;

    @Override
    public void extraCallbackWithResult(ITrustedWebActivityCallbackDefault itwacd, Context context, IPostMessageService_Parcel piParam) {
        // The null checks run before any file work, so a null argument throws instead of being
        // reported through piParam.
        Intrinsics.checkNotNullParameter(itwacd, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(piParam, "");
        // Any exception from directory setup or copying is turned into a single error entry,
        // including the IOException raised when the asset list cannot be read. Success is reported
        // only after the whole copy has finished.
        try {
            extraCallback(context);
        } catch (Exception exception) {
            exception.printStackTrace();
            String string = exception.toString();
            piParam.ICustomTabsCallback(AppCompatTextHelper1.listOf(new onExtraCallback(-2001, "Failed to load ocrb.traineddata", string)));
            return;
        }
        piParam.extraCallbackWithResult();
    }

    /**
     * The path is built by string concatenation. If getFilesDir returns null, StringBuilder
     * appends the text "null", so the path becomes the relative "null/tessdata". The result of
     * mkdirs is ignored, so a directory that could not be created only shows up later, when
     * FileOutputStream fails to open a file in it.
     */
    private final void extraCallback(Context context) throws IOException {
        String absolutePath;
        StringBuilder sb = new StringBuilder();
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            absolutePath = filesDir.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        File file = new File(sb.append(absolutePath).append("/tessdata").toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The copy must come after directory creation because FileOutputStream does not create
        // parent directories.
        copyTessdata(context);
    }

    // Copies every bundled "tesseract" asset into the app's tessdata directory.
    private final void copyTessdata(Context context) throws IOException {
        String[] strArr;
        AssetManager assets;
        int i = 2 % 2;
        int i2 = callCount + 1;
        activityResizedCount = i2 % 128;
        if (i2 % 2 != 0) {
            assets = context.getAssets();
            try {
                strArr = assets.list("tesseract");
                int i3 = 65 / 0;
            } catch (IOException e) {
                Log.e("tag", "Failed to get asset file list.", e);
                strArr = null;
            }
        } else {
            assets = context.getAssets();
            try {
                strArr = assets.list("tesseract");
            } catch (IOException e) {
                Log.e("tag", "Failed to get asset file list.", e);
                strArr = null;
            }
        }
        // A failed listing is logged and mapped to null, then turned into an IOException so the
        // caller reports -2001. An empty asset folder gives an empty array, and nothing is copied.
        if (strArr == null) {
            throw new IOException();
        }
        // Each asset name is used twice: with the "tesseract/" prefix to open the asset, and bare
        // as the file name inside tessdata.
        Iterator iterator = drawableHotspotChanged.iterator(strArr);
        while (iterator.hasNext()) {
            String str5 = (String) iterator.next();
            String str = "tesseract/".concat(String.valueOf(str5));
            InputStream inputStream;
            try {
                // The Method is looked up once and stored in the shared map under this key, so
                // later iterations and later calls reuse it.
                Object cachedMethod = ResultReceiverMyResultReceiver.writeTypedObject.get(-1910049466);
                if (cachedMethod == null) {
                    cachedMethod = ((Class) ResultReceiverMyResultReceiver.onActivityLayout((ViewConfiguration.getKeyRepeatDelay() >> 16) + 26, ViewConfiguration.getEdgeSlop() >> 16, (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("eU_", AssetManager.class, String.class);
                    ResultReceiverMyResultReceiver.writeTypedObject.put(-1910049466, cachedMethod);
                }
                inputStream = (InputStream) ((Method) cachedMethod).invoke(null, new Object[]{assets, str});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            OutputStream outputStream = null;
            try {
                String str2;
                StringBuilder sb = new StringBuilder();
                File filesDir = context.getFilesDir();
                if (filesDir != null) {
                    str2 = filesDir.getAbsolutePath();
                } else {
                    str2 = null;
                }
                outputStream = new FileOutputStream(new File(sb.append(str2).append("/tessdata/").toString(), str5));
                copyStream(inputStream, outputStream);
            } catch (Throwable th) {
                if (!(th instanceof IOException)) {
                    int i4 = callCount + 13;
                    activityResizedCount = i4 % 128;
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    int i5 = callCount + 123;
                    activityResizedCount = i5 % 128;
                    try {
                        if (i5 % 2 == 0) {
                            outputStream.close();
                        } else {
                            outputStream.close();
                            // always ends in a NullPointerException
                            throw null;
                        }
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                throw sneakyThrow(th);
            }
            // On success, both streams are closed for each file, so handles do not pile up across
            // the loop. outputStream is non-null here because its constructor succeeded.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                outputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Does not close either stream, which is why the caller closes both.
     */
    private final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        initProgress.copyTo(inputStream, outputStream, 1024);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
