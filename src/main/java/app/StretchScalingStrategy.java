/*
 * A preview-scaling policy that stretches to fill the target instead of keeping the preview's
 * shape. Candidates are scored by how close their scale and aspect ratio are to the second size,
 * and the crop region is that second size's full rectangle from the origin.
 */
package app;

import android.graphics.Rect;

public class StretchScalingStrategy extends PreviewScalingPolicy
{
  // Scores a size higher the closer its scale and aspect ratio are to the desired size.
  @Override
  protected float score(PreviewSize paramPreviewSize1, PreviewSize paramPreviewSize2)
  {
    // A candidate with no area scores 0, below any candidate with area, whose factors are all
    // positive.
    if ((paramPreviewSize1.width <= 0) || (paramPreviewSize1.height <= 0))
      return 0.0F;
    // Each ratio is folded to at least 1, so twice too large and twice too small score the same.
    // For example, 1280x720 against 640x360 gives 1 / 2 / 2 = 0.25.
    float f1 = 1.0F / normalizeRatio(paramPreviewSize1.width * 1.0F / paramPreviewSize2.width) / normalizeRatio(paramPreviewSize1.height * 1.0F / paramPreviewSize2.height);
    // The aspect mismatch is cubed in the divisor, so shape weighs more than scale. A 4:3
    // candidate against 16:9 gives a ratio of about 1.333 and multiplies the score by about 0.42.
    float f2 = normalizeRatio(paramPreviewSize1.width * 1.0F / paramPreviewSize1.height / (paramPreviewSize2.width * 1.0F / paramPreviewSize2.height));
    return f1 * (1.0F / f2 / f2 / f2);
  }

  @Override
  public Rect getCropRegion(PreviewSize paramPreviewSize1, PreviewSize paramPreviewSize2)
  {
    return new Rect(0, 0, paramPreviewSize2.width, paramPreviewSize2.height);
  }

  private static float normalizeRatio(float paramFloat)
  {
    if (paramFloat < 1.0F)
      return 1.0F / paramFloat;
    return paramFloat;
  }
}
