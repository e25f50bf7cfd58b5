// Stand-in for the cocos2d-x engine's activity: the engine is not rebuilt here.
package org.cocos2dx.lib;

/**
 * Empty here; the real engine activity builds its GL view.
 */
public class Cocos2dxActivity extends android.app.Activity {
}
