/*
 * Part of the stand-in backend (see StubServer): premium by Pix, title requests, the crash report,
 * the pages of the web-app mode and of server popups, and the update file. A Pix payment is only
 * ever created pending here; nothing in this server approves one.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class Extras implements StubServer.Area {

    /** Rows of one page of the requestable catalogue. */
    static final int PAGE_SIZE = 10;
    /** The receiver of the Pix payments (a random key, as Pix has them). */
    private static final String PIX_KEY = "7f6c2b1e-4a9d-4c3b-9e1a-2d5f8b0c6a41";

    private final StubServer server;

    Extras(StubServer server) {
        this.server = server;
    }

    @Override
    public JsonObject route(StubServer.Call call) {
        switch (call.method + " " + call.path) {
            case "POST user/premium/pix":
                return createPix(call);
            case "POST user/premium/pix/check":
                return checkPix(call);
            case "POST requests":
                return requestables(call);
            case "POST request/send":
                return sendRequest(call);
            case "POST app/report":
                return appReport(call);
            default:
                if (call.method.equals("GET")) {
                    JsonObject page = row("web_pages", "path", call.path);
                    if (page != null) return StubServer.html(page.get("html").getAsString());
                    JsonObject apk = row("apk_files", "path", call.path);
                    if (apk != null) return StubServer.bytes("application/vnd.android.package-archive", apk(apk));
                }
                return null;
        }
    }

    // ---- premium --------------------------------------------------------------------------------

    /** A new pending payment of the premium price for the caller, with its Pix code and image. */
    private JsonObject createPix(StubServer.Call call) {
        JsonObject user = server.sessionUser(call);
        if (user == null) return StubServer.fail("Faça login para assinar o premium.");
        if (user.has("premium") && user.get("premium").getAsBoolean()) {
            return StubServer.fail("Sua conta já é premium.");
        }
        double amount = server.settings.get("user_premium_amount").getAsDouble();
        long id = 1000 + server.list("payments").size() + 1;

        JsonObject payment = new JsonObject();
        payment.addProperty("id", id);
        payment.add("user_id", user.get("id"));
        payment.addProperty("player_id", call.param("player_id"));
        payment.addProperty("amount", amount);
        payment.add("days", server.settings.get("user_premium_days"));
        payment.addProperty("status", "pending");
        payment.addProperty("credited", false);
        payment.addProperty("created_at", LocalDateTime.now().toString());
        payment.addProperty("code", pixCode(id, amount));
        server.list("payments").add(payment);

        JsonObject pix = new JsonObject();
        pix.addProperty("id", id);
        pix.addProperty("status", "pending");
        pix.addProperty("detail", "Aguardando pagamento");
        pix.addProperty("qrCode", payment.get("code").getAsString());
        pix.addProperty("qrCodeBase64", Base64.getEncoder().encodeToString(codeImage(payment.get("code").getAsString())));
        return StubServer.ok(pix);
    }

    /**
     * Unpaid while the payment is pending (success without a user, so the app keeps the sheet
     * open); once approved, the first check grants the premium days and every check returns the
     * premium user with the welcome message.
     */
    private JsonObject checkPix(StubServer.Call call) {
        JsonObject user = server.sessionUser(call);
        if (user == null) return StubServer.fail("Faça login para continuar.");
        JsonObject payment = row("payments", "id", StubServer.require(call, "payment_id"));
        if (payment == null || !payment.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            return StubServer.fail("Pagamento não encontrado.");
        }
        String status = payment.get("status").getAsString();
        if (!status.equals("approved")) {
            JsonObject answer = StubServer.ok(null);
            answer.remove("content");
            answer.addProperty("message", status.equals("pending")
                    ? "Pagamento ainda não confirmado." : "Pagamento " + status + ".");
            return answer;
        }
        if (!payment.get("credited").getAsBoolean()) {
            LocalDate until = LocalDate.now().plusDays(Long.parseLong(payment.get("days").getAsString()));
            user.addProperty("premium", true);
            user.addProperty("premium_until", until.toString());
            user.addProperty("premium_date", "Premium até <b>"
                    + until.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "</b>");
            payment.addProperty("credited", true);
        }
        JsonObject welcome = new JsonObject();
        welcome.addProperty("title", "Bem-vindo ao Premium!");
        welcome.addProperty("message", "Pagamento confirmado. Aproveite " + payment.get("days").getAsString()
                + " dias sem anúncios.");
        welcome.addProperty("button", "Continuar");
        welcome.addProperty("button_enable", true);
        welcome.addProperty("cancelable", false);
        JsonObject answer = StubServer.ok(server.user(user.get("id").getAsString()));
        answer.add("welcome", welcome);
        return answer;
    }

    /** The Pix "copia e cola" code (BR Code) of a payment: key, amount, payment id as txid, CRC. */
    static String pixCode(long paymentId, double amount) {
        String account = field("00", "br.gov.bcb.pix") + field("01", PIX_KEY);
        String payload = field("00", "01") + field("26", account) + field("52", "0000") + field("53", "986")
                + field("54", String.format(Locale.ROOT, "%.2f", amount)) + field("58", "BR")
                + field("59", "BR NOVELAS") + field("60", "SAO PAULO")
                + field("62", field("05", "BRN" + paymentId)) + "6304";
        return payload + String.format("%04X", crc16(payload.getBytes(StandardCharsets.US_ASCII)));
    }

    private static String field(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    /** CRC-16/CCITT-FALSE, as the BR Code ends with. */
    private static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }

    /**
     * A PNG of the code: a 21x21 grid of modules taken from the code's SHA-256. Not a scannable QR
     * (the stand-in has no QR encoder), but one image per payment.
     */
    private static byte[] codeImage(String code) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            int modules = 21, scale = 8;
            BufferedImage image = new BufferedImage(modules * scale, modules * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < modules; y++) {
                for (int x = 0; x < modules; x++) {
                    int bit = (y * modules + x) % (hash.length * 8);
                    boolean dark = ((hash[bit / 8] >> (bit % 8)) & 1) == 1;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            image.setRGB(x * scale + dx, y * scale + dy, dark ? 0x000000 : 0xFFFFFF);
                        }
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- requests -------------------------------------------------------------------------------

    /** The requestable titles whose name holds the query, one page; the first carries the configured popup. */
    private JsonObject requestables(StubServer.Call call) {
        if (server.sessionUser(call) == null) return StubServer.fail("Faça login para pedir novelas.");
        String query = StubServer.require(call, "query").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("requestables")) {
            JsonObject title = e.getAsJsonObject();
            if (title.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)) found.add(title);
        }
        if (found.isEmpty() && call.page() == 1) {
            return StubServer.fail("Nenhum título encontrado para \"" + call.param("query").trim() + "\".");
        }
        JsonObject answer = StubServer.ok(StubServer.toJson(StubServer.page(found, call.page(), PAGE_SIZE)));
        JsonObject popup = row("popups", "call", "POST requests");
        if (call.page() == 1 && popup != null && popup.get("enable").getAsBoolean()) {
            answer.addProperty("popup_enable", true);
            answer.add("popup_url", popup.get("url"));
            answer.add("popup_cancelable", popup.get("cancelable"));
        }
        return answer;
    }

    /**
     * Records the caller's request and answers the catalogue's novel of that title: the one with its
     * tmdb_id if there is one, else a new one without seasons yet.
     */
    private JsonObject sendRequest(StubServer.Call call) {
        JsonObject user = server.sessionUser(call);
        if (user == null) return StubServer.fail("Faça login para pedir novelas.");
        String tmdbId = StubServer.require(call, "tmdb_id");
        JsonObject title = row("requestables", "id", tmdbId);
        if (title == null) return StubServer.fail("Título não encontrado.");

        JsonObject novel = row("novels", "tmdb_id", tmdbId);
        boolean existed = novel != null;
        if (!existed) {
            long id = 0;
            for (JsonElement e : server.list("novels")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            String now = LocalDateTime.now().withNano(0).toString();
            novel = new JsonObject();
            novel.addProperty("id", String.valueOf(id + 1));
            novel.add("name", title.get("name"));
            novel.addProperty("slug", title.get("name").getAsString().toLowerCase(Locale.ROOT)
                    .replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "") + "-" + (id + 1));
            novel.add("poster", title.get("poster"));
            novel.add("backdrop", title.get("backdrop"));
            novel.add("vote_average", title.get("vote_average"));
            novel.addProperty("vote_rating", "0");
            novel.add("year", title.get("year"));
            novel.addProperty("tmdb_id", tmdbId);
            novel.addProperty("overview", "<p>" + title.get("name").getAsString() + ": pedido recebido, episódios em breve.</p>");
            novel.add("genre_ids", new com.google.gson.JsonArray());
            novel.addProperty("views", 0);
            novel.addProperty("updated_at", now);
            server.list("novels").add(novel);
        }

        JsonObject request = new JsonObject();
        request.addProperty("id", server.list("requests").size() + 1);
        request.add("user_id", user.get("id"));
        request.addProperty("tmdb_id", tmdbId);
        request.add("name", title.get("name"));
        request.add("novel_id", novel.get("id"));
        request.addProperty("created_at", LocalDateTime.now().toString());
        server.list("requests").add(request);

        JsonObject content = new JsonObject();
        content.add("title", title.get("name"));
        content.addProperty("message", existed ? "Este título já está no catálogo."
                : "Pedido recebido! Avisaremos quando os episódios chegarem.");
        content.add("item", server.listNovel(novel));
        return StubServer.ok(content);
    }

    // ---- crash report ---------------------------------------------------------------------------

    private JsonObject appReport(StubServer.Call call) {
        JsonObject report = new JsonObject();
        report.addProperty("id", server.list("app_reports").size() + 1);
        report.addProperty("error", StubServer.require(call, "error_tack"));
        report.addProperty("created_at", LocalDateTime.now().toString());
        server.list("app_reports").add(report);
        return StubServer.ok(new com.google.gson.JsonPrimitive("Obrigado! O erro foi enviado."));
    }

    // ---- files ----------------------------------------------------------------------------------

    /** The update package: a zip holding the manifest line of its package and version. */
    private static byte[] apk(JsonObject file) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"" + file.get("package").getAsString() + "\" android:versionName=\""
                        + file.get("version_name").getAsString() + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first row of the list whose field has the value, or null. */
    private JsonObject row(String list, String field, String value) {
        for (JsonElement e : server.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }
}
