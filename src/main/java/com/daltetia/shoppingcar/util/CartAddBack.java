/*
 * Callback interface that hands a Son reply to its implementer.
 */
package com.daltetia.shoppingcar.util;

import com.mdx.framework.server.api.Son;

public interface CartAddBack {
	void onCartAddBack(Son son);
}
