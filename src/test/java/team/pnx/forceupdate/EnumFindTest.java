/*
 * For each nested enum of ForceUpdate, find is given a real constant name in another letter case
 * and a word no constant has. The first must match the constant and the second must give that
 * enum's fallback. The fallbacks asserted are GOOGLE, ENGLISH, one, nothing, False and
 * continueapp, so a renamed constant or a changed default breaks this test.
 */
package team.pnx.forceupdate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import team.pnx.forceupdate.ForceUpdate.ButtonAction;
import team.pnx.forceupdate.ForceUpdate.ButtonNumber;
import team.pnx.forceupdate.ForceUpdate.ForceStatus;
import team.pnx.forceupdate.ForceUpdate.IsActive;
import team.pnx.forceupdate.ForceUpdate.Language;
import team.pnx.forceupdate.ForceUpdate.MarketName;

/** Each parser ignores letter case and maps an unknown value to its default. */
public class EnumFindTest {

    @Test
    public void findIgnoresCaseAndFallsBackToTheDefault() {
        assertEquals(MarketName.BAZAAR, MarketName.find("bazaar"));
        assertEquals(MarketName.MYKET, MarketName.find("Myket"));
        assertEquals(MarketName.GOOGLE, MarketName.find("appstore"));

        assertEquals(Language.JAPANESE, Language.find("japanese"));
        assertEquals(Language.FARSI, Language.find("Farsi"));
        assertEquals(Language.ENGLISH, Language.find("klingon"));

        // The constants are lower case, yet TWO matches, so case is ignored in both directions.
        assertEquals(ButtonNumber.two, ButtonNumber.find("TWO"));
        assertEquals(ButtonNumber.one, ButtonNumber.find("three"));

        assertEquals(ForceStatus.perday, ForceStatus.find("PerDay"));
        assertEquals(ForceStatus.fix, ForceStatus.find("FIX"));
        assertEquals(ForceStatus.nothing, ForceStatus.find("always"));

        // Only the word true gives True, and yes falls to False.
        assertEquals(IsActive.True, IsActive.find("true"));
        assertEquals(IsActive.False, IsActive.find("yes"));

        // Mixed case CloseApp matches closeapp.
        assertEquals(ButtonAction.closeapp, ButtonAction.find("CloseApp"));
        assertEquals(ButtonAction.link, ButtonAction.find("LINK"));
        assertEquals(ButtonAction.continueapp, ButtonAction.find("open"));
    }
}
