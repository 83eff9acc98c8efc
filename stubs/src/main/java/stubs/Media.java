/*
 * Media of the operator stand-in (OperatorStub), made here, small: plain HTTP on this machine serves the
 * streams that the channels' media_url name (a live HLS stream NAME.m3u8, whose video and audio renditions
 * NAME/TRACK.m3u8 list MPEG-TS segments NAME/TRACK-SEQ.ts made on request, and a progressive NAME.ts) and channel logos (NAME.png); while it runs, a sender puts
 * TS packets to every udp:// media_url of the catalog. The TS is small but one a player can prepare: PAT, PMT,
 * a 16x16 H.264 picture per 25 fps frame (grey, each with its SPS and PPS) and two silent MPEG-1 Layer II
 * audio tracks whose languages (English, Hindi) the PMT names; HLS gives each of the three a rendition.
 */
package stubs;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Media {
    private static final Pattern PLAYLIST = Pattern.compile("/streams/(\\w+)\\.m3u8");
    private static final Pattern MEDIA_PLAYLIST = Pattern.compile("/streams/\\w+/(video|eng|hin)\\.m3u8");
    private static final Pattern SEGMENT = Pattern.compile("/streams/\\w+/(video|eng|hin)-(\\d+)\\.ts");
    private static final Pattern PROGRESSIVE = Pattern.compile("/streams/(\\w+)\\.ts");
    private static final Pattern LOGO = Pattern.compile("/logos/([\\w-]+)\\.png");
    private static final int SEGMENT_MS = 2000;
    private static final int PACKETS_PER_DATAGRAM = 7;

    private Media() {
    }

    static void start(InetAddress here, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(here, port), 0);
        http.createContext("/", Media::handle);
        http.setExecutor(OperatorStub.POOL);
        http.start();
        Thread udp = new Thread(Media::sendUdp, "stubs-udp");
        udp.setDaemon(true);
        udp.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out = null;
        String type = "video/mp2t";
        Matcher m;
        if ((m = PLAYLIST.matcher(path)).matches()) {
            out = variants(m.group(1)).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if ((m = MEDIA_PLAYLIST.matcher(path)).matches()) {
            out = playlist(m.group(1)).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if ((m = SEGMENT.matcher(path)).matches()) {
            out = ts(Long.parseLong(m.group(2)) * SEGMENT_MS, SEGMENT_MS / 40, m.group(1));
        } else if (PROGRESSIVE.matcher(path).matches()) {
            out = ts(0, 250, null);
        } else if ((m = LOGO.matcher(path)).matches()) {
            out = png(m.group(1));
            type = "image/png";
        }
        System.out.println("[stub] GET " + path + (out == null ? " -> 404" : ""));
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    /** The multivariant playlist: the video and, as renditions of their own, the audio in each language. */
    private static String variants(String name) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (int i = 0; i < LANGUAGES.length; i++)
            sb.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",LANGUAGE=\"").append(LANGUAGES[i].substring(0, 2))
                    .append("\",NAME=\"").append(LANGUAGE_NAMES[i]).append(i == 0 ? "\",DEFAULT=YES" : "\"")
                    .append(",AUTOSELECT=YES,URI=\"").append(name).append('/').append(LANGUAGES[i]).append(".m3u8\"\n");
        return sb.append("#EXT-X-STREAM-INF:BANDWIDTH=200000,RESOLUTION=16x16,AUDIO=\"audio\"\n")
                .append(name).append("/video.m3u8\n").toString();
    }

    /** A live window of three segments of one track (video, or a language's audio) ending now. */
    private static String playlist(String track) {
        long seq = Instant.now().toEpochMilli() / SEGMENT_MS - 3;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:")
                .append(seq).append('\n');
        for (int i = 0; i < 3; i++) sb.append("#EXTINF:2.000,\n").append(track).append('-').append(seq + i).append(".ts\n");
        return sb.toString();
    }

    /** Sends the stream, a second at a time and timed from now, to every udp:// media_url, at about its own rate. */
    private static void sendUdp() {
        int step = 188 * PACKETS_PER_DATAGRAM;
        try (DatagramSocket socket = new DatagramSocket()) {
            for (long second = Instant.now().toEpochMilli() / 1000 * 1000; ; second += 1000) {
                byte[] stream = ts(second, 25, null);
                for (int pos = 0; pos < stream.length; pos += step) {
                    for (JsonElement c : OperatorStub.file("channels").getAsJsonArray("channels")) {
                        String url = OperatorStub.str(c.getAsJsonObject(), "media_url");
                        if (url == null || !url.startsWith("udp://")) continue;
                        URI u = URI.create(url);
                        try {
                            socket.send(new DatagramPacket(stream, pos, Math.min(step, stream.length - pos),
                                    InetAddress.getByName(u.getHost()), u.getPort()));
                        } catch (IOException e) {
                            // nobody listening: keep sending
                        }
                    }
                    Thread.sleep(1000L * step / stream.length);
                }
            }
        } catch (Exception e) {
            System.out.println("[stub] UDP sender stopped: " + e);
        }
    }

    /** MPEG-TS of `frames` 25 fps frames from startMs, PAT and PMT every second: H.264 video (each frame a key picture
     *  with its SPS and PPS) and MPEG-1 Layer II audio of silence in each language; `only` names one of them
     *  ("video" or a language) for an HLS rendition, null takes all. The PMT names each audio's ISO 639 language. */
    static byte[] ts(long startMs, int frames, String only) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[0x2000];
        boolean video = only == null || only.equals("video");
        List<Integer> audio = new ArrayList<>();
        for (int i = 0; i < LANGUAGES.length; i++) if (only == null || only.equals(LANGUAGES[i])) audio.add(i);
        int pcrPid = video ? 0x100 : 0x101 + audio.get(0);
        byte[] pat = section(0x00, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00);
        List<Integer> fields = new ArrayList<>(List.of(0x00, 0x01, 0xC1, 0x00, 0x00, 0xE0 | pcrPid >> 8, pcrPid & 0xFF, 0xF0, 0x00));
        if (video) fields.addAll(List.of(0x1B, 0xE1, 0x00, 0xF0, 0x00));
        for (int i : audio) {
            String language = LANGUAGES[i];
            fields.addAll(List.of(0x03, 0xE1, 0x01 + i, 0xF0, 0x06, 0x0A, 0x04,
                    (int) language.charAt(0), (int) language.charAt(1), (int) language.charAt(2), 0x00));
        }
        byte[] pmt = section(0x02, fields.stream().mapToInt(Integer::intValue).toArray());
        long endMs = startMs + frames * 40L;
        long audioFrame = (startMs + AUDIO_FRAME_MS - 1) / AUDIO_FRAME_MS;
        for (int i = 0; i < frames; i++) {
            long ms = startMs + i * 40L;
            if (i % 25 == 0) {
                psi(out, cc, 0x0000, pat);
                psi(out, cc, 0x1000, pmt);
            }
            if (video) pes(out, cc, 0x0100, 0xE0, pts(ms), picture(i), true);
            // the audio frames that start before the next picture
            for (; audioFrame * AUDIO_FRAME_MS < Math.min(ms + 40, endMs); audioFrame++)
                for (int a : audio) pes(out, cc, 0x0101 + a, 0xC0 + a, pts(audioFrame * AUDIO_FRAME_MS), SILENCE, 0x101 + a == pcrPid);
        }
        return out.toByteArray();
    }

    private static long pts(long ms) {
        return (ms * 90 + 90000) & 0x1FFFFFFFFL;
    }

    private static final String[] LANGUAGES = {"eng", "hin"};
    private static final String[] LANGUAGE_NAMES = {"English", "Hindi"};
    /** 24 ms frames: 1152 samples at 48 kHz. */
    private static final long AUDIO_FRAME_MS = 24;
    /** An MPEG-1 Layer II frame, 32 kbit/s mono at 48 kHz (96 bytes): the header, then no bits allocated (silence). */
    private static final byte[] SILENCE = new byte[96];

    static {
        SILENCE[0] = (byte) 0xFF;
        SILENCE[1] = (byte) 0xFD; // MPEG-1, Layer II, no CRC
        SILENCE[2] = 0x14; // 32 kbit/s, 48 kHz
        SILENCE[3] = (byte) 0xC0; // mono
    }

    /** One picture of a 16x16 H.264 stream (Baseline): access unit delimiter, SPS, PPS and an IDR slice whose one
     *  macroblock is I_16x16 with DC prediction and no residual. */
    private static byte[] picture(int index) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        nal(out, 0x09, new Bits().u(3, 0b111)); // any slice type, then rbsp stop bit
        nal(out, 0x67, new Bits().u(8, 66).u(8, 0).u(8, 10).ue(0) // profile, constraints, level 1.0, sps id
                .ue(0).ue(2).ue(1).u(1, 0) // log2_max_frame_num-4, poc type 2, one reference, no gaps
                .ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0).u(1, 1)); // 1x1 macroblocks, frames only, 8x8 inference, no crop, no VUI, stop bit
        nal(out, 0x68, new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0) // ids, CAVLC, one slice group and reference
                .se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).u(1, 1)); // qp, deblocking control present, stop bit
        nal(out, 0x65, new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(index & 1) // first mb, I slice, pps, frame_num, idr_pic_id
                .u(1, 0).u(1, 0).se(0).ue(1) // ref pic marking, qp delta, no deblocking
                .ue(3).ue(0).se(0).u(1, 1).u(1, 1)); // I_16x16 DC, chroma DC, mb qp delta, no DC coefficients, stop bit
        return out.toByteArray();
    }

    /** A NAL unit with a start code; the payload's bits padded with zeros to a byte, with emulation prevention. */
    private static void nal(ByteArrayOutputStream out, int header, Bits payload) {
        out.write(0); out.write(0); out.write(0); out.write(1); out.write(header);
        int zeros = 0;
        for (byte b : payload.bytes()) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
    }

    /** Writes bits most significant first: fixed-width, and H.264's Exp-Golomb ue and se. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int width, long value) {
            for (int i = width - 1; i >= 0; i--) {
                current = current << 1 | (int) (value >> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(long value) {
            int width = 64 - Long.numberOfLeadingZeros(value + 1);
            return u(width - 1, 0).u(width, value + 1);
        }

        Bits se(long value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        byte[] bytes() {
            if (count > 0) u(8 - count, 0);
            return out.toByteArray();
        }
    }

    /** A PSI section in one packet: pointer field, section, 0xFF fill. */
    private static void psi(ByteArrayOutputStream out, int[] cc, int pid, byte[] section) {
        byte[] p = new byte[188];
        Arrays.fill(p, (byte) 0xFF);
        p[0] = 0x47;
        p[1] = (byte) (0x40 | pid >> 8);
        p[2] = (byte) pid;
        p[3] = (byte) (0x10 | cc[pid]++ & 0x0F);
        p[4] = 0;
        System.arraycopy(section, 0, p, 5, section.length);
        out.write(p, 0, 188);
    }

    /** A PES packet with its PTS over as many TS packets as it takes; the first carries the PCR when asked, the
     *  last fills up with adaptation field stuffing. */
    private static void pes(ByteArrayOutputStream out, int[] cc, int pid, int streamId, long pts, byte[] data, boolean pcr) {
        byte[] pes = new byte[14 + data.length];
        int length = 8 + data.length;
        byte[] header = {0, 0, 1, (byte) streamId, (byte) (length >> 8), (byte) length, (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | (pts >> 29) & 0x0E), (byte) (pts >> 22), (byte) (0x01 | (pts >> 14) & 0xFE),
                (byte) (pts >> 7), (byte) (0x01 | (pts << 1) & 0xFE)};
        System.arraycopy(header, 0, pes, 0, 14);
        System.arraycopy(data, 0, pes, 14, data.length);
        for (int at = 0; at < pes.length; ) {
            boolean first = at == 0;
            int take = Math.min(first && pcr ? 176 : 184, pes.length - at);
            int adaptation = 184 - take; // the adaptation field with its length byte
            byte[] p = new byte[188];
            p[0] = 0x47;
            p[1] = (byte) ((first ? 0x40 : 0) | pid >> 8);
            p[2] = (byte) pid;
            p[3] = (byte) ((adaptation > 0 ? 0x30 : 0x10) | cc[pid]++ & 0x0F);
            int i = 4;
            if (adaptation > 0) {
                p[i++] = (byte) (adaptation - 1);
                if (adaptation > 1) p[i++] = (byte) (first && pcr ? 0x10 : 0);
                if (first && pcr) {
                    byte[] b = {(byte) (pts >> 25), (byte) (pts >> 17), (byte) (pts >> 9), (byte) (pts >> 1), (byte) ((pts & 1) << 7 | 0x7E), 0};
                    System.arraycopy(b, 0, p, i, 6);
                    i += 6;
                }
                while (i < 4 + adaptation) p[i++] = (byte) 0xFF;
            }
            System.arraycopy(pes, at, p, i, take);
            at += take;
            out.write(p, 0, 188);
        }
    }

    /** A PSI section: table id, length, the given fields, CRC-32/MPEG-2. */
    private static byte[] section(int tableId, int... fields) {
        byte[] s = new byte[3 + fields.length + 4];
        int length = fields.length + 4;
        s[0] = (byte) tableId;
        s[1] = (byte) (0xB0 | length >> 8);
        s[2] = (byte) length;
        for (int i = 0; i < fields.length; i++) s[3 + i] = (byte) fields[i];
        int crc = -1;
        for (int i = 0; i < s.length - 4; i++) {
            crc ^= (s[i] & 0xFF) << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) s[s.length - 4 + i] = (byte) (crc >> 24 - 8 * i);
        return s;
    }

    /** A plain square in a colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0x7F7F7F | 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
