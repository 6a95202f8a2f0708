/*
 * Action that maps its variant to one fixed web page, passes that address to the UrlOpener and
 * returns Unit. Variants 0 to 9 pick legal pages: terms of service, privacy policy, user agreement
 * and community rules. Some of these addresses carry a language path segment and some do not, and
 * several variants resolve to the same page, such as 1 and 4. Variant 10 and every value outside 0
 * to 10 open the same government registration lookup site.
 */
package unnamed;

public final class LegalLinkOpener implements Action {
    public final int variant;
    public final UrlOpener opener;

    public LegalLinkOpener(UrlOpener opener, int variant) {
        this.variant = variant;
        this.opener = opener;
    }

    @Override
    public final Object run() {
        String url;
        switch (this.variant) {
            case 0:
                url = "https://www.app-legal.example/en/legal/terms-of-service";
                break;
            case 1:
                url = "https://www.app-legal.example/en/legal/privacy-policy";
                break;
            case 2:
                url = "https://www.app-legal.example/legal/user-agreement";
                break;
            case 3:
                url = "https://www.app-legal.example/legal/privacy-policy";
                break;
            case 4:
                url = "https://www.app-legal.example/en/legal/privacy-policy";
                break;
            case 5:
                url = "https://www.app-legal.example/en/legal/terms-of-service";
                break;
            case 6:
                url = "https://www.app-legal.example/en/legal/community-rules";
                break;
            case 7:
                url = "https://www.app-legal.example/legal/privacy-policy";
                break;
            case 8:
                url = "https://www.app-legal.example/legal/user-agreement";
                break;
            case 9:
                url = "https://www.app-legal.example/legal/community-rules";
                break;
            case 10:
                url = "https://beian.miit.gov.cn/";
                break;
            default:
                url = "https://beian.miit.gov.cn/";
                break;
        }
        // The opener is called exactly once per run, after the switch, so every variant follows
        // the same path.
        this.opener.openUrl(url);
        return Unit.INSTANCE;
    }
}
