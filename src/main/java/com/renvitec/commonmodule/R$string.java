package com.renvitec.commonmodule;

/**
 * String ids for the agreement texts. Values must match the packaged resource table.
 */
public final class R$string {
  public static final int dialog_agreement_ok = 2131886126;

  public static final int dialog_agreement_out = 2131886127;

  public static final int private_agreement = 2131886237;

  public static final int user_agreement = 2131886262;

  private R$string() {
  }
}
