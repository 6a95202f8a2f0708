package unnamed;

import java.util.Locale;

/** Product serial numbers as the forms take them: normalized and checked before they are sent. */
public final class BodyReader {
    private BodyReader() {
    }

    /** Upper case, with spaces and separators other than '-' dropped. */
    public static String normalize(String text) {
        return text.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9-]", "");
    }

    /** Null for a usable SN (6 to 20 letters, digits or '-'), else why it is not one. */
    public static String snError(String sn) {
        return sn.matches("[A-Z0-9-]{6,20}") ? null : "Invalid product SN";
    }

    /** Null for a contact the channel can reach (a mobile number for sms/phone, an address for email), else why not. */
    public static String validate(String channel, String contact) {
        String text = contact.trim();
        if (text.isEmpty()) {
            return "请输入手机号或邮箱。";
        }
        if ("email".equals(channel)) {
            return text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? null : "请输入正确的邮箱地址。";
        }
        return text.matches("\\+?[0-9]{6,15}") ? null : "请输入正确的手机号。";
    }

    // The labels of the image sheet, the comment header's write button and the report detail field.
    public static final Function2 contentA = new LabelLambda("\u5173\u95ed", 1);
    public static final Function2 contentB = new LabelLambda("写评论", 1);
    public static final Function2 contentC = new LabelLambda("补充说明（选填）", 1);
}
