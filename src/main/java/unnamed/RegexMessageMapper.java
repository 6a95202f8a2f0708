/*
 * Turns one input into one output, choosing the rule by an int variant fixed when the object is
 * built. Variants 3 to 28 and the default branch take a String, match all of it against one
 * Chinese-text pattern, and build an English phrase from the captured parts; they return null when
 * the text does not fit. Variants 0 to 2 instead check an Item, cast to d32, or read a JSONObject.
 * Each branch casts the input to the type it expects, so a caller must pass the type that matches
 * the variant, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Each instance serves one rule, so a caller builds one mapper per message shape and calls
 * transform repeatedly with inputs of that shape.
 */
public final class RegexMessageMapper implements Feature {
    /**
     * Values 0 to 28 pick a branch of their own; any other value, negative ones included, falls to
     * the default branch.
     */
    public final int variant;

    /**
     * The w92 argument does not reach any field; this constructor always yields variant 0, the
     * Item branch.
     */
    public RegexMessageMapper(w92 channel) {
        this.variant = 0;
    }

    /**
     * No range check is made here; an out-of-range number is only noticed in transform, where it
     * selects the default branch.
     */
    public RegexMessageMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public Object transform(Object output) {
        switch (this.variant) {
            // Calling getClass on a null reference throws NullPointerException, so only a non-null
            // Item reaches the TRUE result; a non-Item input fails at the cast first.
            case 0: {
                ((Item) output).getClass();
                return Boolean.TRUE;
            }
            case 1: {
                // The cast only checks the type; the value is not read, and the same c33.a comes
                // back for every d32.
                d32 scope = (d32) output;
                return c33.a;
            }
            case 2: {
                JSONObject json = (JSONObject) output;
                // getClass makes a null JSONObject throw NullPointerException before either field
                // lookup runs.
                json.getClass();
                // Java evaluates arguments first, so the inner "id" lookup runs even when "slug"
                // is present; its result, or the empty string, is passed as the value for the
                // "slug" lookup to use.
                return JsonFields.optString(json, "slug", JsonFields.optString(json, "id", ""));
            }
            case 3: {
                String text = (String) output;
                Matcher regexMatcher = ComposeHelper.match( text, "^扭矩效益 L(.+) / R(.+)$", text );
                // matches() needs the whole text to fit, not just a part, so extra leading or
                // trailing characters make the result null.
                MatchHolder match = !regexMatcher.matches() ? null : new MatchHolder(regexMatcher, text);
                // The parts after L and R are captured as .+, so any non-empty text fits, not only
                // numbers; for example L52% / R48% gives "Torque Effectiveness L52% / R48%".
                return match != null ? "Torque Effectiveness L" + match.groups().get(1) + " / R" + match.groups().get(2) : null;
            }
            case 4: {
                String text = (String) output;
                // Only digits fit the battery level, and the full-width colon and middle dots must
                // appear exactly; "电量 ≥ 30%" in the fixed text yields "Requirements: Battery ≥ 30%
                // · SHA-256 integrity check".
                Matcher matcher = ComposeHelper.match( text, "^安装要求：电量 ≥ (\\d+)% · SHA-256 完整性校验$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Requirements: Battery ≥ " + match.groups().get(1) + "% · SHA-256 integrity check" : null;
            }
            case 5: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^您好，(.+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Hello, ", match.groups().get(1)) : null;
            }
            case 6: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^立即更新到 V(.+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Update to V" + match.groups().get(1) + " Now" : null;
            }
            case 7: {
                String text = (String) output;
                // Both counts must be digits; "已验证 2 / 3 种登录联系方式" becomes "2 of 3 sign-in methods
                // verified".
                Matcher matcher = ComposeHelper.match( text, "^已验证 (\\d+) / (\\d+) 种登录联系方式$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? match.groups().get(1) + " of " + match.groups().get(2) + " sign-in methods verified" : null;
            }
            case 8: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^售后单 (.+) 正在处理中$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Service request " + match.groups().get(1) + " is in progress" : null;
            }
            case 9: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^待发布图片 (\\d+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Pending image ", match.groups().get(1)) : null;
            }
            case 10: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^移除图片 (\\d+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Remove image ", match.groups().get(1)) : null;
            }
            case 11: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^分享图片 (\\d+)，点击查看大图$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Post image " + match.groups().get(1) + ". Tap to enlarge" : null;
            }
            case 12: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^已显示全部 (\\d+) 条评论$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "All " + match.groups().get(1) + " comments shown" : null;
            }
            case 13: {
                String text = (String) output;
                // The number is the text before "s", so "30s 后重试" yields "Try again in 30s", while
                // "abc s 后重试" yields null.
                Matcher matcher = ComposeHelper.match( text, "^(\\d+)s 后重试$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Try again in " + match.groups().get(1) + "s" : null;
            }
            case 14: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^回复 @(.+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Reply to @", match.groups().get(1)) : null;
            }
            case 15: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^来自：(.+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("From: ", match.groups().get(1)) : null;
            }
            case 16: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^发布者：(.+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Posted by: ", match.groups().get(1)) : null;
            }
            case 17: {
                String text = (String) output;
                // This shares its opening with variant 20's pattern but needs a different ending,
                // so each text fits only one of the two.
                Matcher matcher = ComposeHelper.match( text, "^共 (\\d+) 条$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? match.groups().get(1) + " posts" : null;
            }
            case 18: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^库存 (\\d+) 件$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? match.groups().get(1) + " in stock" : null;
            }
            case 19: {
                String text = (String) output;
                // Because the pattern starts with ^, the cart prefix must open the text; variant
                // 20's pattern does not fit this text, since it requires the text to begin with
                // "共".
                Matcher matcher = ComposeHelper.match( text, "^购物车，共 (\\d+) 件商品$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Cart, " + match.groups().get(1) + " items" : null;
            }
            case 20: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^共 (\\d+) 件商品$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? match.groups().get(1) + " items" : null;
            }
            case 21: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^赞 (\\d+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Like ", match.groups().get(1)) : null;
            }
            case 22: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^收藏 (\\d+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Save ", match.groups().get(1)) : null;
            }
            case 23: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^评论 (\\d+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Comments ", match.groups().get(1)) : null;
            }
            case 24: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^注册于 (.+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Registered ", match.groups().get(1)) : null;
            }
            case 25: {
                String text = (String) output;
                // Two digit groups, separated by a middle dot: "分享 12 · 粉丝 340" becomes "12 posts
                // · 340 followers".
                Matcher matcher = ComposeHelper.match( text, "^分享 (\\d+) · 粉丝 (\\d+)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? match.groups().get(1) + " posts · " + match.groups().get(2) + " followers" : null;
            }
            case 26: {
                String text = (String) output;
                // The greedy .+ takes everything up to the final " 关注了你", since $ forces that
                // suffix to end the text; "Ann 关注了你" gives "Ann followed you".
                Matcher matcher = ComposeHelper.match( text, "^(.+) 关注了你$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? match.groups().get(1) + " followed you" : null;
            }
            case 27: {
                String text = (String) output;
                // The captured text before " 开始关注" is placed after "Following since ", so "2023
                // 开始关注" gives "Following since 2023".
                Matcher matcher = ComposeHelper.match( text, "^(.+) 开始关注$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Following since ", match.groups().get(1)) : null;
            }
            case 28: {
                String text = (String) output;
                Matcher matcher = ComposeHelper.match( text, "^踏频 (\\d+) RPM$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? "Cadence " + match.groups().get(1) + " RPM" : null;
            }
            default: {
                // Every other variant maps the "current value" message
                String text = (String) output;
                // Unlike the other patterns, (.*) also fits when nothing follows the colon, so a
                // bare "当前：" still matches and an empty capture is passed to concat.
                Matcher matcher = ComposeHelper.match( text, "^当前：(.*)$", text );
                MatchHolder match = !matcher.matches() ? null : new MatchHolder(matcher, text);
                return match != null ? ComposeHelper.concat("Current: ", match.groups().get(1)) : null;
            }
        }
    }
}
