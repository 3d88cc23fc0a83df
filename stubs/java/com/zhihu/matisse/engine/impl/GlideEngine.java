// Stand-in for the Matisse album picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads nothing here, unlike Matisse's Glide-based engine.
 */
public class GlideEngine implements ImageEngine {
}
