package com.selvilix.model;

/**
 * Runs drawerToggle.syncState() on the given drawer whenever this runnable runs.
 */
class DrawerRunnable implements Runnable {
    final FragmentDrawer drawer;

    DrawerRunnable(final FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        drawer.drawerToggle.syncState();
    }
}
