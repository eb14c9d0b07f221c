/*
 * Runnable that removes the host activity's top stacked view, reached through InterstitialListener
 * and its InterstitialAds.
 */
package ads;

class DelayedInvoke implements Runnable {

    final InterstitialListener owner;

    DelayedInvoke(InterstitialListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.owner.host.removeTopStackView();
    }
}
