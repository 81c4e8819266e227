/*
 * Empty final class that declares no members and holds no state.
 */
package com.bradeza.photos.tv.base;

public final class DynalinkApplication_ComponentTreeDeps {
}
