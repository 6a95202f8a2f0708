/*
 * Remote API callback, adding nothing beyond the base callback.
 */
package com.belnolix.oneblekit.Remote.API;

import com.belnolix.oneblekit.Common.API.OBKApiBaseCallBack;

public interface OBKApiRemoteCallback extends OBKApiBaseCallBack {

}
