package com.zaltalix.android;

import com.zaltalix.android.core.Native;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A second device for the tests: its own JVM with the real native library and its own vault (args[0],
 * named args[1] or Peer), joined to the app's vault over the local network. Its clock is shifted by
 * Debian's faketime when a test gives a shift. main reads one command a line from stdin and answers
 * each with one line, "ok" (and what was asked) or what went wrong. The commands create, onboard,
 * accept, showcode, passphrase, held and refusals let it stand for the app's device as well, to make a
 * vault with held and refused changes for the start command; login, online and unlock sync it with the
 * online sync stand-in.
 */
public final class Peer implements AutoCloseable {
    final Process process;
    final BufferedReader out;
    final PrintStream in;

    /** args: its name (Peer) and the online sync server's URL (none). */
    Peer(String clockShift, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        if (clockShift != null) {
            command.add("faketime");
            command.add("-f");
            command.add(clockShift);
        }
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        command.add("-Djava.library.path=" + System.getProperty("java.library.path"));
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(Peer.class.getName());
        command.add(Files.createTempDirectory("peer").toString());
        command.addAll(java.util.Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT);
        // the JVM's own timers keep the real clock
        builder.environment().put("FAKETIME_DONT_FAKE_MONOTONIC", "1");
        process = builder.start();
        out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        in = new PrintStream(process.getOutputStream(), true, "UTF-8");
    }

    /** Sends a command and fails unless it answers ok. */
    void say(String command) throws Exception {
        in.println(command);
        String answer = out.readLine();
        if (answer == null || !answer.toLowerCase().startsWith("ok")) throw new AssertionError(command + ": " + answer);
    }

    static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        if (!condition.getAsBoolean()) throw new AssertionError("no " + what);
    }

    static String find(String pattern, long handle) {
        Matcher m = Pattern.compile(pattern).matcher(Native.lanStatus(handle));
        return m.find() ? m.group(1) : null;
    }

    /** A peer that joins the unlocked vault a (passphrase "correct horse") as a new device named Peer. */
    static Peer join(long a, String clockShift) throws Exception {
        Native.lanStart(a, "This phone");
        Native.lanCommand(a, "", "start_onboarding", "");
        Peer peer = new Peer(clockShift);
        peer.say("join " + find("\"addresses\":\\[\"([^\"]+)\"", a));
        await(() -> Native.lanStatus(a).contains("\"label\":\"Peer\""), "offer");
        Native.lanCommand(a, "", "accept_offer", "Peer");
        peer.say("pass correct horse");
        peer.say("code " + find("\"code\":\"(\\w{6})\"", a));
        return peer;
    }

    @Override
    public void close() {
        process.destroy();
    }

    static long h;

    static String phase(String phase) throws InterruptedException {
        String want = "\"join\":{\"phase\":\"" + phase + "\"";
        for (int i = 0; i < 400 && !Native.lanStatus(h).contains(want); i++) Thread.sleep(50);
        return Native.lanStatus(h).contains(want) ? "ok" : "no " + phase + " in " + Native.lanStatus(h);
    }

    public static void main(String[] args) throws Exception {
        String name = args.length > 1 ? args[1] : "Peer", url = args.length > 2 ? args[2] : "";
        h = Native.create(args[0] + "/secrets.db", url, false, url);
        BufferedReader commands = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = commands.readLine()) != null; ) {
            String[] w = line.split(" ", 3);
            String answer = "ok";
            switch (w[0]) {
                case "join" -> {
                    Native.lanStart(h, name);
                    Native.lanCommand(h, "", "join", w[1]);
                    answer = phase("confirm_key");
                    Native.lanCommand(h, "", "confirm_key", "confirmed");
                }
                case "pass" -> {
                    answer = phase("passphrase");
                    Native.lanPassphrase(h, line.substring(5).getBytes(StandardCharsets.UTF_8));
                    if (answer.equals("ok")) answer = phase("code");
                }
                case "code" -> {
                    Native.lanJoinNewDevice(h, w[1]);
                    answer = phase("joined");
                }
                // "set NAME PASSWORD" gives the entry a new password, "add NAME PASSWORD" makes one
                case "set" -> {
                    String[] e = Native.entry(h, w[1]);
                    String[] old = {w[1], e[0], e[1], e[2], e[3], e[4], e[5]};
                    String[] now = old.clone();
                    now[2] = w[2];
                    answer = Native.updateEntry(h, old, now, false);
                }
                case "add" -> answer = Native.addEntry(h, new String[] {w[1], "", w[2], "", "", "", ""});
                case "sync" -> Native.lanCommand(h, "", "sync_now", "");
                case "create" -> answer = Native.createDatabase(h, line.substring(7).getBytes(StandardCharsets.UTF_8))[0];
                case "onboard" -> {
                    Native.lanStart(h, name);
                    Native.lanCommand(h, "", "start_onboarding", "");
                    answer = "ok " + find("\"addresses\":\\[\"([^\"]+)\"", h);
                }
                case "accept" -> {
                    await(() -> Native.lanStatus(h).contains("\"label\":\"" + w[1] + "\""), "offer");
                    Native.lanCommand(h, "", "accept_offer", w[1]);
                }
                case "showcode" -> {
                    await(() -> find("\"code\":\"(\\w{6})\"", h) != null, "code");
                    answer = "ok " + find("\"code\":\"(\\w{6})\"", h);
                }
                // "passphrase OLD NEW", each without spaces
                case "passphrase" -> {
                    Native.passphraseStart(h, "change_passphrase", w[1].getBytes(StandardCharsets.UTF_8), w[2].getBytes(StandardCharsets.UTF_8),
                            false, "", "", "", "", "", new byte[0], "", false);
                    await(() -> !Native.passphraseStatus(h).contains("\"phase\":\"running\""), "passphrase");
                    String status = Native.passphraseStatus(h);
                    Native.passphraseCommand(h, "close", new byte[0]);
                    answer = status.contains("\"phase\":\"done\"") ? "ok" : status;
                }
                // online sync: "login EMAIL PASSWORD", "online" (a sync), "unlock PASSPHRASE"
                case "login" -> answer = Native.login(h, w[1], w[2].getBytes(StandardCharsets.UTF_8), name, new byte[0])[0];
                case "online" -> answer = Native.sync(h)[0];
                case "unlock" -> answer = Native.unlock(h, line.substring(7).getBytes(StandardCharsets.UTF_8))[0];
                case "held" -> answer = "ok " + (Native.heldChanges(h).split("\"key\"").length - 1);
                case "refusals" -> answer = "ok " + Native.refusals(h);
                default -> answer = "unknown " + w[0];
            }
            System.out.println(answer);
        }
    }
}
