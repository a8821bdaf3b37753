/*
 * Replaces a static method of class_3082 outright with @Overwrite, delivering one message from a
 * command source to each target player. ExtraSecureChat.convertAll picks the path: when false,
 * both the sender's copy and each recipient's copy go through sentMessage with a header; when
 * true, both sides receive translatable text built from the message content. Filtering results are
 * gathered across all targets, and the target count is returned.
 */
package io.github.lanbevio.esc.mixin;

import io.github.lanbevio.esc.ExtraSecureChat;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2196;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_3082;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7604;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_3082.class)
public class WhisperManagerMixin {
    @Overwrite
    private static int method_13462(class_2168 serverCommandSource, Collection<class_3222> targets, class_2196.class_7515 signedMessage) {
        class_2556.class_7602 incomingWhisperHeader = class_2556.method_44833(class_2556.field_39799, serverCommandSource);
        signedMessage.method_44262(serverCommandSource, message -> {
            class_7604 sentMessage = class_7604.method_44857(message);
            // If the sender's own player is among the targets, no one receives the message. The
            // sender gets only an error text, and method_44856 is still called.
            if (targets.contains(serverCommandSource.method_44023())) {
                serverCommandSource.method_9213(class_2561.method_30163("Cannot message self!"));
                sentMessage.method_44856(serverCommandSource.method_9211().method_3760());
            } else {
                boolean wasFilteredCompletely = message.method_45100();
                class_1297 entity = serverCommandSource.method_9228();
                boolean wereAnyFilteredOut = false;

                for (class_3222 serverPlayerEntity : targets) {
                    // Built separately for each target because it carries that target's display
                    // name.
                    class_2556.class_7602 outgoingWhisperHeader = class_2556.method_44833(class_2556.field_39800, serverCommandSource).method_44839(serverPlayerEntity.method_5476());
                    // When converting, whispers are sent as plain system messages instead of signed chat
                    if (!ExtraSecureChat.convertAll) {
                        serverCommandSource.method_44749(sentMessage, false, outgoingWhisperHeader);
                    } else {
                        // With no entity behind the source, the sender's copy goes back through
                        // the source itself.
                        if (entity == null) {
                            serverCommandSource.method_9226(sentMessage.method_45039(), false);
                        } else {
                            entity.method_43496(class_2561.method_43469("commands.message.display.outgoing", serverPlayerEntity.method_5476(), message.method_44862().comp_964()));
                        }
                    }

                    // Computed in both modes; in converted mode it is used only for
                    // wereAnyFilteredOut.
                    boolean didFilterMessage = serverCommandSource.method_45067(serverPlayerEntity);
                    if (!ExtraSecureChat.convertAll) {
                        serverPlayerEntity.method_43505(sentMessage, didFilterMessage, incomingWhisperHeader);
                    } else {
                        class_2561 name;
                        if (entity == null) {
                            // Recipients see "Server" as the sender when the source has no entity.
                            name = class_2561.method_30163("Server");
                        } else {
                            name = entity.method_5476();
                        }
                        serverPlayerEntity.method_43496(class_2561.method_43469("commands.message.display.incoming", name, message.method_44862().comp_964()));
                    }

                    // Set only when the whole message was filtered, filtering applied to this
                    // recipient, and the recipient is not the sending entity. The |= keeps one
                    // such target enough.
                    wereAnyFilteredOut |= wasFilteredCompletely && didFilterMessage && serverPlayerEntity != entity;
                }

                if (wereAnyFilteredOut) {
                    serverCommandSource.method_45068(class_3324.field_39921);
                }

                // Skipped in converted mode, where sentMessage is never delivered.
                if (!ExtraSecureChat.convertAll) {
                    sentMessage.method_44856(serverCommandSource.method_9211().method_3760());
                }
            }
        });
        // Counts targets even when nothing was sent, e.g. two targets including the sender return
        // 2.
        return targets.size();
    }
}
