/*
 * Contract `StatusView` checks with `instanceof` to pass empty-state type codes.
 */
package com.sq580.lib.frame.wigets.statusview.empty;

public interface EmptyUIHandler {
  /**
   * 设置空布局的状态
   */
  void setEmptyType(int emptyType);
}
