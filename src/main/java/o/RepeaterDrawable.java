/*
 * Draws a group of earlier shape contents several times, placing each copy with its own transform
 * matrix. absorbContent moves every content that precedes this one into a private ContentGroup
 * delegate, and the later path, bounds, draw and key-path calls all go through that delegate. For
 * that reason absorbContent must run before them. The start offset, end offset and transform are
 * animations registered on the parent layer, and any change to them invalidates the drawable. The
 * copy count comes from the start offset, and the end offset is added to each copy index before
 * getMatrix is called.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterDrawable
  implements DrawingContent, PathContent, GreedyContent, KeyframeAnimation.UpdateListener, KeyPathContent
{
  private ContentGroup delegate;
  private final AnimatedDrawable drawable;
  private final KeyframeAnimation<Float, Float> endOffset;
  private final Matrix matrix = new Matrix();
  private final String name;
  private final Path path = new Path();
  private final Layer parent;
  private final boolean repeat;
  private final KeyframeAnimation<Float, Float> startOffset;
  private final TransformAnimation transform;

  public RepeaterDrawable(AnimatedDrawable drawable, Layer parent, RepeaterModel model)
  {
    this.drawable = drawable;
    this.parent = parent;
    this.name = model.getName();
    this.repeat = model.isRepeat();
    this.startOffset = model.getStartOffset().createAnimation();
    parent.addAnimation(this.startOffset);
    this.startOffset.addUpdateListener(this);
    this.endOffset = model.getEndOffset().createAnimation();
    parent.addAnimation(this.endOffset);
    this.endOffset.addUpdateListener(this);
    this.transform = model.getTransform().createAnimation();
    this.transform.addAnimationsToLayer(parent);
    this.transform.addListener(this);
  }

  @Override
  public Path buildPath()
  {
    Path contentPath = this.delegate.buildPath();
    // The path field is reused across calls, so it is cleared before the copies are added.
    this.path.reset();
    float f1 = ((Float)this.startOffset.getValue()).floatValue();
    float f2 = ((Float)this.endOffset.getValue()).floatValue();
    // Counts down from (int)start - 1 to 0, so a start offset of 3.7 gives 3 copies with indices
    // 2, 1 and 0, while a value below 1 returns the empty, reset path.
    for (int i = (int)f1 - 1; ; i--)
    {
      if (i < 0)
        return this.path;
      this.matrix.set(this.transform.getMatrix(f2 + i));
      this.path.addPath(contentPath, this.matrix);
    }
  }

  @Override
  public void absorbContent(ListIterator<Content> contentIterator)
  {
    // Only the first call absorbs anything, and later calls leave the iterator untouched.
    if (this.delegate != null)
      return;
    // Skip back to this repeater; everything before it is moved into the delegate group.
    while ((contentIterator.hasPrevious()) && (contentIterator.previous() != this));
    ArrayList contents = new ArrayList();
    // Walks backwards from this repeater, removing each earlier content from the caller's list as
    // it collects it, and the reverse below restores the original order.
    while (contentIterator.hasPrevious())
    {
      contents.add((Content)contentIterator.previous());
      contentIterator.remove();
    }
    Collections.reverse(contents);
    this.delegate = new ContentGroup(this.drawable, this.parent, "Repeater", this.repeat, contents, null);
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter)
  {
    this.delegate.setContents(contentsBefore, contentsAfter);
  }

  @Override
  public void drawBounds(RectF bounds, Matrix parentMatrix, boolean applyParents)
  {
    this.delegate.drawBounds(bounds, parentMatrix, applyParents);
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha, LayerEffect effect)
  {
    float f1 = ((Float)this.startOffset.getValue()).floatValue();
    float f2 = ((Float)this.endOffset.getValue()).floatValue();
    // Opacity values are divided by 100 to become factors for alpha.
    float f3 = ((Float)this.transform.getStartOpacity().getValue()).floatValue() / 100.0F;
    float f4 = ((Float)this.transform.getEndOpacity().getValue()).floatValue() / 100.0F;
    for (int i = (int)f1 - 1; ; i--)
    {
      if (i < 0)
        return;
      // The matrix restarts from parentMatrix on each pass before this copy's transform is
      // pre-concatenated, so copies do not pick up each other's transforms.
      this.matrix.set(parentMatrix);
      this.matrix.preConcat(this.transform.getMatrix(i + f2));
      // Interpolates between the start and end opacity factors using i / start as the fraction, so
      // with a start of 4, copy 2 uses a fraction of 0.5.
      float f5 = ContentUtils.lerp(f3, f4, i / f1);
      this.delegate.drawLayer(canvas, this.matrix, (int)(alpha * f5), effect);
    }
  }

  @Override
  public String getName()
  {
    return this.name;
  }

  @Override
  public <T> void addValueCallback(T property, ValueCallback<T> callback)
  {
    // The transform gets the first chance to take the callback. Only when it declines are the two
    // offset properties checked, and any other property is ignored.
    if (!this.transform.applyValueCallback(property, callback))
    {
      if (property == AnimationProperties.REPEATER_START_OFFSET)
      {
        this.startOffset.setValueCallback((ValueCallback<Float>)callback);
        return;
      }
      if (property == AnimationProperties.REPEATER_END_OFFSET)
        this.endOffset.setValueCallback((ValueCallback<Float>)callback);
    }
  }

  @Override
  public void onValueChanged()
  {
    // Any offset or transform change triggers a redraw of the whole drawable.
    this.drawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath partialPath)
  {
    // Resolves this repeater's own key path, then each KeyPathContent inside the delegate with the
    // same depth and partial path.
    ContentUtils.resolveKeyPath(keyPath, depth, results, partialPath, this);
    for (int i = 0; ; i++)
    {
      if (i >= this.delegate.getContents().size())
        return;
      Content content = (Content)this.delegate.getContents().get(i);
      if ((content instanceof KeyPathContent))
        ContentUtils.resolveKeyPath(keyPath, depth, results, partialPath, (KeyPathContent)content);
    }
  }
}
