/*
 * Resolves a Font to a Typeface and caches at two levels: base typefaces per family, styled
 * typefaces per family and style. getTypeface checks the styled cache, else resolveTypeface finds
 * a base face from the family cache, the delegate's fetched fonts, a delegate-supplied asset path,
 * the font's own typeface, or finally fonts/<family><extension> from assets. applyStyle then
 * derives the bold or italic variant, which is cached under the key.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads font files from assets or a {@link FontAssetDelegate}.
 */
public class FontAssetManager {
  /**
   * One key object reused for every lookup rather than allocated per call.
   */
  private final FontKey<String> fontKey = new FontKey<>();
  private final Map<FontKey<String>, Typeface> typefaceCache = new HashMap<>();
  private final Map<String, Typeface> fontFamilyCache = new HashMap<>();
  private final AssetManager assetManager;
  private FontAssetDelegate fontAssetDelegate;
  private String defaultFontFileExtension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
    this.fontAssetDelegate = delegate;

    // Assets are reached only through a View's context; with any other callback the manager has no
    // AssetManager.
    if (callback instanceof View) {
      assetManager = ((View) callback).getContext().getAssets();
    } else {
      LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
    }
  }

  public void setDelegate(FontAssetDelegate assetDelegate) {
    this.fontAssetDelegate = assetDelegate;
  }

  /**
   * The extension is appended to fonts/<family> only in the last fallback of resolveTypeface, so
   * it should include the leading dot, as the default .ttf does.
   */
  public void setDefaultFontFileExtension(String defaultFontFileExtension) {
    this.defaultFontFileExtension = defaultFontFileExtension;
  }

  public Typeface getTypeface(Font font) {
    // Family and style together form the key, so Regular and Bold of one family are cached
    // separately.
    fontKey.set(font.getFamily(), font.getStyle());
    Typeface typeface = typefaceCache.get(fontKey);
    if (typeface != null) {
      return typeface;
    }

    typeface = resolveTypeface(font);
    typeface = applyStyle(typeface, font.getStyle());
    typefaceCache.put(fontKey, typeface);
    return typeface;
  }

  private Typeface resolveTypeface(Font font) {
    final String fontFamily = font.getFamily();
    String fontPath = font.getName();
    Typeface typeface = fontFamilyCache.get(fontFamily);
    if (typeface != null) {
      return typeface;
    }

    if (fontAssetDelegate != null) {
      // The styled lookup comes first; the family-only lookup runs only when it returns null.
      typeface = fontAssetDelegate.fetchFont(fontFamily, font.getStyle(), fontPath);
      if (typeface == null) {
        typeface = fontAssetDelegate.fetchFont(fontFamily);
      }
    }

    if (fontAssetDelegate != null && typeface == null) {
      fontPath = fontAssetDelegate.getFontPath(fontFamily, font.getStyle(), fontPath);
      if (fontPath == null) {
        fontPath = fontAssetDelegate.getFontPath(fontFamily);
      }

      if (fontPath != null) {
        typeface = Typeface.createFromAsset(assetManager, fontPath);
      }
    }

    // A typeface already set on the Font wins over anything the delegate produced, and it is
    // returned without entering the family cache.
    if (font.getTypeface() != null) {
      return font.getTypeface();
    }
    if (typeface == null) {
      // For example, family Roboto with the default extension loads fonts/Roboto.ttf.
      fontPath = "fonts/" + fontFamily + defaultFontFileExtension;
      typeface = Typeface.createFromAsset(assetManager, fontPath);
    }

    fontFamilyCache.put(fontFamily, typeface);
    return typeface;
  }

  private Typeface applyStyle(Typeface typeface, String style) {
    // Matching is by substring, so a style such as Bold Italic sets both flags and yields
    // BOLD_ITALIC.
    final boolean isItalic = style.contains("Italic");
    final boolean isBold = style.contains("Bold");
    int styleFlags = Typeface.NORMAL;
    if (isItalic && isBold) {
      styleFlags = Typeface.BOLD_ITALIC;
    } else if (isItalic) {
      styleFlags = Typeface.ITALIC;
    } else if (isBold) {
      styleFlags = Typeface.BOLD;
    }

    // Typeface.create is skipped when the base face already has the wanted style.
    if (typeface.getStyle() == styleFlags) {
      return typeface;
    }

    return Typeface.create(typeface, styleFlags);
  }
}
