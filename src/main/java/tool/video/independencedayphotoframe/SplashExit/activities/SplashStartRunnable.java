/*
 * Runnable whose only action is calling SplashScreen.goToNextScreen, so running it moves on from
 * the splash screen.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

class SplashStartRunnable implements Runnable {
    final SplashScreen screen;

    SplashStartRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void run() {
        this.screen.goToNextScreen();
    }
}
