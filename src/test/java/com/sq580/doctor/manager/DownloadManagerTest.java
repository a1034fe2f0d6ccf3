package com.sq580.doctor.manager;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.listener.PlayImVoiceListener;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.lib.frame.utils.CommonUtil;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DownloadManagerTest extends ChatTest {
    private static final String VOICE = "https://file.clinicnet.example/audio/v1.amr";
    private static final String TEAM_VOICE = "https://file.clinicnet.example/chat/v2.amr";

    /**
     * The chat with 李华 ends with a voice message of five seconds, the team's discussion with one
     * of 赵敏's at a URL without the audio segment; the file server holds both.
     */
    @Override
    protected String records() {
        return RECORDS.replace("\"dialogs\": [", """
                "dialogs": [
                  {"roomid": "r1", "dialogid": "g5", "sender_uid": "u1", "sender_name": "李华", "sender_usertype": {"key": "citizen"},
                   "tags": {"key": "voice", "value": "语音"}, "content": {"newUrl": "%s", "length": 5}, "crtime": "2024-04-21T09:20:00.000Z"},
                  {"roomid": "r2", "dialogid": "g6", "sender_uid": "d2", "sender_name": "赵敏", "sender_usertype": {"key": "doctor"},
                   "tags": {"key": "voice", "value": "语音"}, "content": {"newUrl": "%s", "length": 3}, "crtime": "2024-04-21T08:10:00.000Z"},
                """.formatted(VOICE, TEAM_VOICE)) + ", \"files\": [{\"url\": \"" + VOICE + "\", \"text\": \"AMR voice\"},"
                + " {\"url\": \"" + TEAM_VOICE + "\", \"text\": \"team voice\"}]";
    }

    @Test
    public void keepsAReceivedVoiceUnderTheDoctorAndTheSender() throws Exception {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        File voice = new File(Constants.SQ580_VOICE_DIR + File.separator + CommonUtil.string2MD5("d1") + File.separator + "u1", "v1.amr");
        await("the voice file", voice::isFile);
        assertEquals("AMR voice", new String(Files.readAllBytes(voice.toPath()), StandardCharsets.UTF_8));
        await("the voice's length", () -> chat.findViewById(R.id.tv_voice_length) != null
                && "5''".equals(text(chat.getWindow().getDecorView(), R.id.tv_voice_length)));
    }

    @Test
    public void keepsAndPlaysATeamChatVoiceUnderItsLastPathSegment() throws Exception {
        // The voice folder of this test's storage, which the player looks in.
        Constants.refreshDirs();
        TeamChatActivity chat = this.<TeamChatActivity>openChat("王明团队").get();
        File voice = new File(Constants.SQ580_VOICE_DIR + File.separator + CommonUtil.string2MD5("d1") + File.separator + "d2", "v2.amr");
        await("the voice file", voice::isFile);
        assertEquals("team voice", new String(Files.readAllBytes(voice.toPath()), StandardCharsets.UTF_8));
        chat.findViewById(R.id.layout_voice).performClick();
        assertEquals(voice.getPath(), PlayImVoiceListener.playIngLoacal);
    }
}
