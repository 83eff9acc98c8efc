/*
 * Media of the operator stand-in (OperatorStub), made here, small: plain HTTP on this machine serves the
 * streams that the channels' media_url name (a live HLS playlist NAME.m3u8 whose MPEG-TS segments NAME/SEQ.ts
 * are made on request, and a progressive NAME.ts) and channel logos (NAME.png); while it runs, a sender puts
 * TS packets to every udp:// media_url of the catalog. The TS is minimal but valid: PAT, PMT (one H.264
 * stream) and, per 25 fps frame, a PES packet with a PTS and an access unit delimiter, PCR in its adaptation field.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Media {
    private static final Pattern PLAYLIST = Pattern.compile("/streams/(\\w+)\\.m3u8");
    private static final Pattern SEGMENT = Pattern.compile("/streams/(\\w+)/(\\d+)\\.ts");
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
            out = playlist(m.group(1)).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if ((m = SEGMENT.matcher(path)).matches()) {
            out = ts(Long.parseLong(m.group(2)) * SEGMENT_MS, SEGMENT_MS / 40);
        } else if (PROGRESSIVE.matcher(path).matches()) {
            out = ts(0, 250);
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

    /** A live window of three segments ending now. */
    private static String playlist(String name) {
        long seq = Instant.now().toEpochMilli() / SEGMENT_MS - 3;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:")
                .append(seq).append('\n');
        for (int i = 0; i < 3; i++) sb.append("#EXTINF:2.000,\n").append(name).append('/').append(seq + i).append(".ts\n");
        return sb.toString();
    }

    /** Sends the progressive stream to every udp:// media_url, looping, about at its own rate. */
    private static void sendUdp() {
        byte[] stream = ts(0, 250);
        int step = 188 * PACKETS_PER_DATAGRAM;
        try (DatagramSocket socket = new DatagramSocket()) {
            for (int pos = 0; ; pos = pos + 2 * step > stream.length ? 0 : pos + step) {
                for (JsonElement c : OperatorStub.file("channels").getAsJsonArray("channels")) {
                    String url = OperatorStub.str(c.getAsJsonObject(), "media_url");
                    if (url == null || !url.startsWith("udp://")) continue;
                    URI u = URI.create(url);
                    try {
                        socket.send(new DatagramPacket(stream, pos, step, InetAddress.getByName(u.getHost()), u.getPort()));
                    } catch (IOException e) {
                        // nobody listening: keep sending
                    }
                }
                Thread.sleep(10000L * step / stream.length);
            }
        } catch (Exception e) {
            System.out.println("[stub] UDP sender stopped: " + e);
        }
    }

    /** MPEG-TS of `frames` 25 fps frames from startMs, PAT and PMT every second. */
    static byte[] ts(long startMs, int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[0x2000];
        byte[] pat = section(0x00, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00);
        byte[] pmt = section(0x02, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00);
        for (int i = 0; i < frames; i++) {
            if (i % 25 == 0) {
                packet(out, cc, 0x0000, pat, false, 0);
                packet(out, cc, 0x1000, pmt, false, 0);
            }
            long pts = (startMs * 90 + 90000 + i * 3600L) & 0x1FFFFFFFFL;
            byte[] pes = {0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x80, (byte) 0x80, 5,
                    (byte) (0x21 | (pts >> 29) & 0x0E), (byte) (pts >> 22), (byte) (0x01 | (pts >> 14) & 0xFE),
                    (byte) (pts >> 7), (byte) (0x01 | (pts << 1) & 0xFE), 0, 0, 0, 1, 9, (byte) 0xF0};
            packet(out, cc, 0x0100, pes, true, pts);
        }
        return out.toByteArray();
    }

    /** One 188-byte packet: PSI with pointer field and 0xFF fill, or a PES with PCR and stuffing in its adaptation field. */
    private static void packet(ByteArrayOutputStream out, int[] cc, int pid, byte[] payload, boolean pes, long pcr) {
        byte[] p = new byte[188];
        p[0] = 0x47;
        p[1] = (byte) (0x40 | pid >> 8);
        p[2] = (byte) pid;
        p[3] = (byte) ((pes ? 0x30 : 0x10) | cc[pid]++ & 0x0F);
        int at = 4;
        if (pes) {
            int length = 183 - payload.length;
            p[at++] = (byte) length;
            p[at++] = 0x10;
            byte[] b = {(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) ((pcr & 1) << 7 | 0x7E), 0};
            System.arraycopy(b, 0, p, at, 6);
            for (at += 6; at < 5 + length; at++) p[at] = (byte) 0xFF;
        } else {
            p[at++] = 0;
        }
        System.arraycopy(payload, 0, p, at, payload.length);
        for (at += payload.length; at < 188; at++) p[at] = (byte) 0xFF;
        out.write(p, 0, 188);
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
