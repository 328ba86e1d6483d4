/*
 * Immutable value describing a feedback mail: a required address and subject plus optional body
 * text and error-toast message. The constructor takes a defaults mask that can force the optional
 * fields to null. equals, hashCode and toString all work over the same four fields, so two
 * instances with equal strings compare and hash alike.
 */
package app.rating.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class MailSettings implements java.io.Serializable {
  public final String mailAddress;
  public final String subject;
  public final String text;
  public final String errorToastMessage;

  /**
   * mailAddress and subject must be non-null. defaultsMask bit 4 leaves text unset, bit 8
   * errorToastMessage.
   */
  public MailSettings(String mailAddress, String subject, String text, String errorToastMessage, int defaultsMask) {
    // Only address and subject are checked, and Intrinsics throws on null; text and
    // errorToastMessage may be null.
    Intrinsics.checkNotNullParameter(mailAddress, "mailAddress");
    Intrinsics.checkNotNullParameter(subject, "subject");
    // The mask is tested by value, not by bit position. For example, 12 is 4 plus 8, so both
    // optional fields end up null whatever was passed, while 0 keeps both.
    int textDefault = defaultsMask & 4;
    int errorToastMessageDefault = defaultsMask & 8;
    this.mailAddress = mailAddress;
    this.subject = subject;
    this.text = textDefault != 0 ? null : text;
    this.errorToastMessage = errorToastMessageDefault != 0 ? null : errorToastMessage;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MailSettings) {
        MailSettings settings = (MailSettings) other;
        return Intrinsics.areEqual(this.mailAddress, settings.mailAddress) && Intrinsics.areEqual(this.subject, settings.subject) && Intrinsics.areEqual(this.text, settings.text) && Intrinsics.areEqual(this.errorToastMessage, settings.errorToastMessage);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String mailAddress = this.mailAddress;
    // Hashes fold as ((address*31 + subject)*31 + text)*31 + toast, with null counting as 0 and
    // int overflow wrapping silently.
    int hash1 = (mailAddress != null ? mailAddress.hashCode() : 0) * 31;
    String subject = this.subject;
    int hash2 = (hash1 + (subject != null ? subject.hashCode() : 0)) * 31;
    String text = this.text;
    int hash3 = (hash2 + (text != null ? text.hashCode() : 0)) * 31;
    String errorToastMessage = this.errorToastMessage;
    return hash3 + (errorToastMessage != null ? errorToastMessage.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MailSettings(mailAddress=");
    sb.append(this.mailAddress);
    sb.append(", subject=");
    sb.append(this.subject);
    sb.append(", text=");
    sb.append(this.text);
    sb.append(", errorToastMessage=");
    sb.append(this.errorToastMessage);
    sb.append(")");
    return sb.toString();
  }
}
