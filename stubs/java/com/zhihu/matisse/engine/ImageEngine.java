// Stand-in for the Matisse album picker (com.zhihu.matisse), which no registry here serves.
// The system picker loads its own images, so the engine has nothing to do here.
package com.zhihu.matisse.engine;

/**
 * Empty here, while Matisse's engine declares loading methods.
 */
public interface ImageEngine {
}
