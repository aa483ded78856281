package o;

import com.cydalia.mobiletoken.main.view.MainActivity;

/**
 * Injector for {@link MainActivity}.
 */
public interface AlertDialog {

  /**
   * Takes the MainActivity instance whose members receive their dependencies.
   */
  void onMainActivity(MainActivity carouselActivity);
}
