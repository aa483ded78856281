/*
 * Runs card images through a ZMiniCard engine to scan, crop and rotate them. scanCard finds four
 * corners and a document type, then derives size, resolution and aspect-ratio checks; processCard
 * later warps the image using corners already stored in a result. Each method creates its own
 * ZMiniCard and, once it exists, calls extraCallback in finally, so no engine instance outlives a
 * call. Failures are reported as CardError codes in the result: -6 when detection or cropping
 * fails, -7 when memory runs out, -8 for low resolution.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Size;

import com.norrilin.acuantimagepreparation.ZMiniCard;

class CardImageProcessor {
    /**
     * Smallest resolution from computeResolution that passes; scanCard flags anything smaller with
     * error -8.
     */
    private static int minResolution = 600;

    /**
     * Euclidean distance truncated to int; for (0,0) and (3,4) it is 5.
     */
    private static int distance(Point a, Point b) {
        double pow = Math.pow((double) a.x - b.x, 2.0d);
        double pow2 = Math.pow((double) a.y - b.y, 2.0d);
        return (int) Math.sqrt(pow + pow2);
    }

    /**
     * Averages opposite sides of the quad (0-1 with 2-3, 1-2 with 3-0) and returns the longer
     * average as width. Sides 1000, 630, 1002, 632 give 1001 by 631. A null array or one without
     * exactly four points gives 0 by 0.
     */
    private static Size quadSize(Point[] p) {
        if (p == null || p.length != 4) {
            return new Size(0, 0);
        }
        int distance = distance(p[0], p[1]);
        int distance2 = distance(p[1], p[2]);
        int distance3 = distance(p[2], p[3]);
        int distance4 = distance(p[3], p[0]);
        int i = (distance + distance3) / 2;
        int i2 = (distance2 + distance4) / 2;
        return i > i2 ? new Size(i, i2) : new Size(i2, i);
    }

    /**
     * Divides the longer side by 3.37, or by 4.92 for a passport; id and any other type share
     * 3.37. A 2100-pixel side gives 623 for an id but 426 for a passport.
     */
    private static int computeResolution(int width, int height, ZMiniCard.extraCallbackWithResult type) {
        double max = Math.max(width, height);
        int i = (int) (max / 3.37d);
        if (type == ZMiniCard.extraCallbackWithResult.id) {
            return i;
        }
        if (type == ZMiniCard.extraCallbackWithResult.passport) {
            double max2 = Math.max(width, height);
            return (int) (max2 / 4.92d);
        }
        return i;
    }

    /**
     * Inclusive range: 1.25 and 1.75 both pass.
     */
    private static boolean isCardAspectRatio(float aspectRatio) {
        return aspectRatio >= 1.25f && aspectRatio <= 1.75f;
    }

    static Bitmap cropCardBitmap(Bitmap bitmap) {
        ZMiniCard zMiniCard = null;
        // Any exception or OutOfMemoryError is printed and turned into null, so callers must check
        // the result.
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.bQ_(bitmap);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.extraCallback();
            }
        }
    }

    static CardDetectionResult cropDocument(CardImageInput proxy) {
        CardDetectionResult cardDetectionResult = new CardDetectionResult();
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            // Only a return of 1 counts as a found document; the corners are then read from the
            // same engine instance.
            if (zMiniCard.bN_(proxy.bitmap) == 1) {
                cardDetectionResult.corners = zMiniCard.bO_();
                cardDetectionResult.success = true;
            } else {
                cardDetectionResult.error = new CardError(-6, "Could not crop image");
            }
        } catch (OutOfMemoryError unused) {
            if (cardDetectionResult.croppedBitmap != null) {
                cardDetectionResult.croppedBitmap.recycle();
            }
            cardDetectionResult.error = new CardError(-7, "Ran out of memory");
        } catch (Exception unused2) {
            if (cardDetectionResult.croppedBitmap != null) {
                cardDetectionResult.croppedBitmap.recycle();
            }
            cardDetectionResult.error = new CardError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.extraCallback();
            }
        }
        return cardDetectionResult;
    }

    static CardDetectionResult processCard(CardImageInput bitmapProxy, CardDetectionResult proxy) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            // The warp runs only with exactly four corners, at a target of 1320; otherwise
            // croppedBitmap stays as it was and no error is set. The passed result is modified and
            // returned.
            if (proxy.corners != null && proxy.corners.length == 4) {
                proxy.croppedBitmap = zMiniCard.bL_(bitmapProxy.bitmap, proxy.corners, 1320);
            }
        } catch (OutOfMemoryError unused) {
            if (proxy.croppedBitmap != null) {
                proxy.croppedBitmap.recycle();
            }
            proxy.error = new CardError(-7, "Ran out of memory");
        } catch (Exception unused2) {
            if (proxy.croppedBitmap != null) {
                proxy.croppedBitmap.recycle();
            }
            proxy.error = new CardError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.extraCallback();
            }
        }
        return proxy;
    }

    static CardDetectionResult scanCard(CardImageInput proxy) {
        boolean z;
        CardDetectionResult cardDetectionResult = new CardDetectionResult();
        ZMiniCard zMiniCard = null;
        try {
            ZMiniCard.extraCallbackWithResult none = ZMiniCard.extraCallbackWithResult.none;
            zMiniCard = new ZMiniCard();
            // A found quad is not enough: z is true only when the engine also reports a type other
            // than none.
            if (zMiniCard.bM_(proxy.bitmap) == 1) {
                cardDetectionResult.corners = zMiniCard.bO_();
                none = zMiniCard.extraCallbackWithResult();
                z = none != ZMiniCard.extraCallbackWithResult.none;
            } else {
                z = false;
            }
            if (z) {
                Size quadSize = quadSize(cardDetectionResult.corners);
                cardDetectionResult.resolution = computeResolution(quadSize.getWidth(), quadSize.getHeight(), none);
                cardDetectionResult.aspectRatio = SizeMath.aspectRatio(quadSize.getWidth(), quadSize.getHeight());
                cardDetectionResult.validRatio = isCardAspectRatio(cardDetectionResult.aspectRatio);
                // Success is set for any detected type, matching the corners and metrics that are
                // filled for it.
                cardDetectionResult.success = none != ZMiniCard.extraCallbackWithResult.none;
                // Low resolution adds error -8 but leaves success true, so callers must check
                // error as well as success. An id whose long side is 1800 pixels gives 534 and
                // trips it.
                if (cardDetectionResult.resolution < minResolution) {
                    cardDetectionResult.error = new CardError(-8, "Low resolution image");
                }
            } else {
                cardDetectionResult.error = new CardError(-6, "Could not crop image");
            }
        } catch (OutOfMemoryError unused) {
            if (cardDetectionResult.croppedBitmap != null) {
                cardDetectionResult.croppedBitmap.recycle();
            }
            cardDetectionResult.error = new CardError(-7, "Ran out of memory");
        } catch (Exception unused2) {
            if (cardDetectionResult.croppedBitmap != null) {
                cardDetectionResult.croppedBitmap.recycle();
            }
            cardDetectionResult.error = new CardError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.extraCallback();
            }
        }
        return cardDetectionResult;
    }

    static Bitmap rotateCard(Bitmap bitmap, int angle) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.bP_(bitmap, angle);
        } catch (Exception unused) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            return null;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.extraCallback();
            }
        }
    }
}
