/*
 * Loads the matrix_sdk_ffi native library into this Kotlin object through JNA direct mapping and
 * checks it before anything else can call into it. The init block registers the library, which
 * links each external function below to the exported symbol of the same name. It then passes the
 * object first to a contract-version check and then to a checksum check. Apart from the single
 * contract-version function, every external here takes no arguments and returns an Int checksum
 * for one constructor, free function or method. The bindings are grouped by that kind, and methods
 * are further grouped by their owning type.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Native

/**
 * A JNA Library to expose the extern-C FFI definitions.
 * This is an implementation detail which will be called internally by the public API.
 *
 * This library performs a check that the native code that it expects to find is available and correct.
 * If these checks fail it forces a crash during app launch. This is to prevent nasty bugs that can be caused by picking up a corrupt so file.
 */
internal object IntegrityCheckingUniffiLib {
    /**
     * Runs as the JVM static initializer of this object, so it executes once per class loader on
     * first access, and concurrent first accesses block until it finishes. If any step throws, the
     * JVM reports ExceptionInInitializerError and marks the object unusable, so later accesses
     * fail with NoClassDefFoundError and never reach native code. Registration has to stay first,
     * because every call after it goes to a native method that is unlinked until Native.register
     * has bound it.
     */
    init { 
        // Load and register the native library
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_ffi"))
      
        // Check the rust code has loaded and correct
        uniffiCheckContractApiVersion(this)
        // Reached only if uniffiCheckContractApiVersion returns normally, so the two checks always
        // run in this order. Both receive this object so they can invoke the externals declared
        // below. Those calls are valid only from this point on, after the registration above has
        // linked them.
        uniffiCheckApiChecksums(this)
    }

    /**
     * The only external here with the ffi_ prefix instead of uniffi_, and the only one with no
     * checksum segment in its name. JNA direct mapping finds the native function by the Kotlin
     * method name, so this name has to match the exported symbol exactly. With an empty parameter
     * list and an Int result, the call maps to a native function that takes nothing and returns a
     * 32-bit int.
     */
    external fun ffi_matrix_sdk_ffi_uniffi_contract_version(
    ): Int

    /**
     * First of the 14 constructor checksum bindings, which run through the sqlitestorebuilder
     * entry. Each name is the checksum_constructor_ prefix, then the type, then the constructor
     * name, so clientbuilder_new is type clientbuilder with constructor new. Keep the spelling
     * exact. An external whose name has no matching exported symbol makes Native.register in init
     * throw, and that aborts initialization of the whole object.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_clientbuilder_new(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_constructor_contentscanner_new(
    ): Int

    /**
     * Each named constructor gets its own binding, so mediasource appears twice in this group,
     * once here for from_json and once below for from_url. Its to_json and url methods are bound
     * much further down in the method group.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_mediasource_from_json(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_constructor_mediasource_from_url(
    ): Int

    /**
     * passwordstrengthestimator has three constructor bindings here: new, with_modern_defaults2025
     * and with_zxcvbn_defaults. Each is a separate symbol. Editing the constructor list of this
     * type means touching these lines, and its estimate and thresholds methods sit in the method
     * group under the same type segment.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_passwordstrengthestimator_new(
    ): Int

    /**
     * The trailing digits in with_modern_defaults2025 are part of the exported symbol and have to
     * be kept as written. JNA matches the whole name, not a prefix, so dropping or changing them
     * leaves the binding without a native target.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_passwordstrengthestimator_with_modern_defaults2025(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_constructor_passwordstrengthestimator_with_zxcvbn_defaults(
    ): Int

    /**
     * qrcodedata is built from bytes here, and the matching to_bytes method sits in the method
     * group next to base_url, intent and server_name. A change to that round trip on the native
     * side can therefore touch two places in this object.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_qrcodedata_from_bytes(
    ): Int

    /**
     * secretsbundlewithuserid has two constructor bindings, from_database and from_str. The free
     * functions database_contains_secrets_bundle and json_string_contains_secrets_bundle sit in
     * the func group, and the contains_backup_key method sits in the method group. Searching for
     * the type name alone does not find the free functions, because their names do not contain it.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_secretsbundlewithuserid_from_database(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_constructor_secretsbundlewithuserid_from_str(
    ): Int

    /**
     * Three span constructors follow: current, new and new_bridge_span. new and new_bridge_span
     * share a prefix but are separate symbols, and JNA resolves each by its full name, so one
     * cannot stand in for the other.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_span_current(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_constructor_span_new(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_constructor_span_new_bridge_span(
    ): Int

    /**
     * Last constructor entry. Everything after this line belongs to the func or method groups, so
     * a new constructor binding goes above this line to keep the grouping by kind intact.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_sqlitestorebuilder_new(
    ): Int

    /**
     * Start of the 27 free-function checksum bindings, which run through
     * suggested_role_for_power_level. Their names carry checksum_func_ and the function name with
     * no owning-type segment, and that is how they are told apart from constructor and method
     * entries.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_content_without_relation_from_message(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_create_caption_edit(
    ): Int

    /**
     * database_contains_secrets_bundle and json_string_contains_secrets_bundle are two separate
     * functions, one per input form. Each has its own symbol and its own binding, even though they
     * share the contains_secrets_bundle ending.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_database_contains_secrets_bundle(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_enable_sentry_logging(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_gen_transaction_id(
    ): Int

    /**
     * generate_webview_url, get_element_call_required_permissions and
     * new_virtual_element_call_widget are free functions here. make_widget_driver is also bound as
     * a free function, but the widgetdriver and widgetdriverhandle methods are bound near the end
     * of the method group. A widget-related change may touch both regions.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_generate_webview_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_get_element_call_required_permissions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_init_platform(
    ): Int

    /**
     * is_room_alias_format_valid is a free function taking no owner. The client block has its own
     * is_room_alias_available and room_alias_exists bindings, which are different symbols despite
     * the shared room_alias wording.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_is_room_alias_format_valid(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_json_string_contains_secrets_bundle(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_log_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_make_widget_driver(
    ): Int

    /**
     * matrix_to_room_alias_permalink and matrix_to_user_permalink are free functions. The
     * room-level permalink bindings, matrix_to_event_permalink and matrix_to_permalink, live in
     * the room method block, each under its own symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_matrix_to_room_alias_permalink(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_matrix_to_user_permalink(
    ): Int

    /**
     * message_event_content_from_html and from_markdown each have an _as_emote variant bound as
     * its own function, so the four names differ only by format and suffix. Copying one
     * declaration to make another is the easy slip here. If two declarations end up with the same
     * name, Kotlin rejects them as conflicting overloads at compile time.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_html(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_html_as_emote(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_markdown(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_markdown_as_emote(
    ): Int

    /**
     * message_event_content_new differs from the four from_html and from_markdown variants above
     * by its last segment only. It is bound separately, and the same spelling rule applies: the
     * whole name has to match an exported symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_new(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_new_virtual_element_call_widget(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_parse_matrix_entity_from(
    ): Int

    /**
     * reload_tracing_file_writer, log_event and enable_sentry_logging are free functions bound in
     * this group. The span type has its own constructors near the top and its enter, exit and
     * is_none methods near the end, under the span type segment.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_reload_tracing_file_writer(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_room_alias_name_from_room_display_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_sdk_git_sha(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_server_name_from_user_id(
    ): Int

    /**
     * suggested_power_level_for_role and suggested_role_for_power_level are mirror-named but
     * separate symbols. The room block has a further room_suggested_role_for_user binding, which
     * is another distinct name.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_suggested_power_level_for_role(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_func_suggested_role_for_power_level(
    ): Int

    /**
     * Start of the 612 method checksum bindings, which run to the end of the object. Each name is
     * checksum_method_, then the owning type written in lowercase with no separators, then the
     * method name. So accountdatalistener_on_change is method on_change of type
     * accountdatalistener. Entries for one type sit together, so a method is added by finding its
     * type's block.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_accountdatalistener_on_change(
    ): Int

    /**
     * backupstatelistener and backupsteadystatelistener are different type segments. The boundary
     * between type and method cannot be found by splitting on underscores: type segments contain
     * none, while method names such as on_update contain several. Compare against the full known
     * type name instead.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_backupstatelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_backupsteadystatelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_beaconinfolistener_on_update(
    ): Int

    /**
     * Several types bind a method named just call: this one, and later
     * identitystatuschangelistener, ignoreduserslistener, knockrequestslistener, roominfolistener
     * and typingnotificationslistener. Only the type segment keeps these symbols distinct.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_calldeclinelistener_call(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_checkcodesender_send(
    ): Int

    /**
     * Start of the client block, which has 124 bindings running through user_id_server_name and is
     * the largest single type in this object. The clientbuilder, clientdelegate and
     * clientsessiondelegate blocks come right after it and share the client prefix. When adding an
     * entry, check the full type segment, not just its start.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_abort_oauth_auth(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_account_data(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_account_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_add_recent_emoji(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_available_sliding_sync_versions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_avatar_url(
    ): Int

    /**
     * await_room_remote_echo sits in the client block, while room-scoped operations generally bind
     * under the room type further down. Where an operation lives is decided by the type segment in
     * its symbol, so it has to be declared under that exact prefix.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_await_room_remote_echo(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_cached_avatar_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_can_deactivate_account(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_clear_caches(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_clear_user_status(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_content_scanner(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_create_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_custom_login_with_jwt(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_deactivate_account(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_delete_pusher(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_device_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_disable_well_known_lookup(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_display_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_enable_all_send_queues(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_enable_automatic_call_status(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_enable_send_queue_upload_progress(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_encryption(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_fetch_media_preview_config(
    ): Int

    /**
     * get_dm_room and get_dm_rooms differ by one trailing letter. JNA looks names up exactly, so
     * each resolves only to its own symbol, and both declarations are needed to bind both
     * functions.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_dm_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_dm_rooms(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_invite_avatars_display_policy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_max_media_upload_size(
    ): Int

    /**
     * The get_media_ bindings cover content, file, preview display policy and thumbnail as four
     * separate symbols. The matching set_media_preview_display_policy and
     * set_media_retention_policy setters appear later in the same block, next to the other set_
     * entries.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_content(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_file(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_preview_display_policy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_thumbnail(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_notification_settings(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_profile(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_recent_emojis(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_recently_visited_rooms(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_room(
    ): Int

    /**
     * Room previews can be fetched two ways, by alias and by id, and each way is its own binding.
     * The roompreview type's methods (forget, info, inviter, leave, own_membership_details) are
     * bound in their own block later on.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_room_preview_from_room_alias(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_room_preview_from_room_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_session_verification_controller(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_store_sizes(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_url_preview(
    ): Int

    /**
     * homeserver, homeserver_capabilities and homeserver_login_details are client methods. The
     * homeservercapabilities and homeserverlogindetails types have their own method blocks further
     * down, so a symbol starting with homeserver may belong to either place, depending on whether
     * it continues with an underscore.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_homeserver(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_homeserver_capabilities(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_homeserver_login_details(
    ): Int

    /**
     * ignore_user and ignored_users differ by one letter in the middle and have different meanings
     * from their names. Each binding must name its own symbol. room_ignore_user in the room block
     * is yet another separate symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_ignore_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_ignored_users(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_livekit_rtc_supported(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_login_with_qr_code_supported(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_profiles_sliding_sync_extension_supported(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_report_room_api_supported(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_room_alias_available(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_user_status_supported(
    ): Int

    /**
     * join_room_by_id and join_room_by_id_or_alias share a prefix but are separate symbols.
     * Because JNA matches whole names, the shorter name never resolves to the longer function, and
     * the reverse does not happen either.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_join_room_by_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_join_room_by_id_or_alias(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_knock(
    ): Int

    /**
     * login, login_with_email and login_with_oauth_callback are separate bindings. Other login
     * paths also live in this block under different names: custom_login_with_jwt, start_sso_login,
     * url_for_oauth, new_login_with_qr_code_handler and new_grant_login_with_qr_code_handler.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_login(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_login_with_email(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_login_with_oauth_callback(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_logout(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_mark_all_rooms_as_read(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_new_grant_login_with_qr_code_handler(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_new_login_with_qr_code_handler(
    ): Int

    /**
     * notification_client and notification_client_with_timeouts are two entry points for the same
     * kind of result. The notificationclient type's own methods, including timeouts, are bound in
     * their own block later.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_notification_client(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_notification_client_with_timeouts(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_observe_account_data_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_observe_room_account_data_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_optimize_stores(
    ): Int

    /**
     * pause and resume are bound as two separate client methods. register_notification_handler and
     * the set_delegate, set_utd_delegate bindings nearby are also distinct symbols, even where
     * their names overlap with methods of other types.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_pause(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_register_notification_handler(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_remove_avatar(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_request_openid_token(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_reset_supported_versions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_reset_well_known(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_resolve_room_alias(
    ): Int

    /**
     * restore_session and restore_session_with are distinct symbols. The shorter name must not be
     * shortened further or extended by mistake, because either edit would target a different
     * native function or none at all.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_restore_session(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_restore_session_with(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_resume(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_room_alias_exists(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_room_directory_search(
    ): Int

    /**
     * rooms here is a client method that takes no type suffix. It differs from the room type
     * block, whose entries all begin with room_, and from the roomlist and roomlistservice blocks,
     * whose type segments start with room followed by more letters.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_rooms(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_search_service(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_search_users(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_send_encrypted_to_device_message(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_server(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_server_vendor_info(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_session(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_account_data(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_avatar_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_content_scanner(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_delegate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_display_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_invite_avatars_display_policy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_media_preview_display_policy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_media_retention_policy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_presence(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_pusher(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_user_status(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_utd_delegate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sliding_sync_version(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_space_service(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_start_sso_login(
    ): Int

    /**
     * The subscribe_to_ family in the client block has nine entries, running through
     * subscribe_to_send_queue_updates. The room block has its own subscribe_to_ entries, and
     * send_queue_updates appears there too as a different symbol under the room prefix.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_custom_to_device_messages(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_duplicate_key_upload_errors(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_ignored_users(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_media_preview_config(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_own_beacon_info_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_own_profile(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_room_info(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_send_queue_status(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_send_queue_updates(
    ): Int

    /**
     * sync_once_v2 and sync_v2 carry the _v2 suffix as part of the symbol. JNA looks up the whole
     * name, so the suffix cannot be dropped. synclistenerv2 later puts v2 inside the type segment
     * with no underscore before it.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sync_once_v2(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sync_service(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sync_v2(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_tile_server(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_total_unread_notifications(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_track_recently_visited_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_unignore_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_upload_avatar(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_upload_media(
    ): Int

    /**
     * url_for_oauth and abort_oauth_auth at the top of this block are both client methods, while
     * supports_oauth_login and supported_oauth_prompts belong to homeserverlogindetails. The oauth
     * wording does not tell you which type block a binding belongs to.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_url_for_oauth(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_user_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_client_user_id_server_name(
    ): Int

    /**
     * Start of the 32 clientbuilder bindings, which run through with_search_index_store.
     * clientbuilder also has its new constructor at the head of the constructor group, so a change
     * to this type can touch both places.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_add_root_certificates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_auto_enable_backups(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_auto_enable_cross_signing(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_backup_download_strategy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_build(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_cross_process_lock_config(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_decryption_settings(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_automatic_token_refresh(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_built_in_root_certificates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_ssl_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_well_known_lookup(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_dm_room_definition(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_enable_automatic_back_pagination(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_enable_share_history_on_invite(
    ): Int

    /**
     * homeserver_url, server_name, server_name_from_user_id and server_name_or_homeserver_url are
     * four separate builder methods. The last three share the server_name prefix, so each must be
     * copied with its full suffix.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_homeserver_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_in_memory_store(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_proxy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_request_config(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_room_key_recipient_strategy(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_server_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_server_name_from_user_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_server_name_or_homeserver_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_session_paths(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_set_session_delegate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_sliding_sync_version_builder(
    ): Int

    /**
     * sqlite_store here is a clientbuilder method. The sqlitestorebuilder type has its own
     * constructor near the top and seven method bindings near the end, and none of those are
     * reached through this name.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_sqlite_store(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_system_is_memory_constrained(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_threads_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_user_agent(
    ): Int

    /**
     * with_raw_x509_signer and with_raw_x509_verifier are builder methods. The rawx509signer and
     * rawx509verifier types have their own sign, validity_not_after and verify bindings further
     * down, under type segments written without underscores.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_with_raw_x509_signer(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_with_raw_x509_verifier(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_with_search_index_store(
    ): Int

    /**
     * clientdelegate and clientsessiondelegate are different types, with two bindings each. The
     * four names are long and similar, so a change to one should be checked against the exported
     * name as a whole.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientdelegate_did_receive_auth_error(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientdelegate_on_background_task_error_report(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientsessiondelegate_retrieve_session_from_keychain(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_clientsessiondelegate_save_session_in_keychain(
    ): Int

    /**
     * contentscanner shows a pattern that recurs across this object: its constructor binding sits
     * in the constructor group and its scan method here. The same split applies to clientbuilder,
     * mediasource, passwordstrengthestimator, qrcodedata, secretsbundlewithuserid, span and
     * sqlitestorebuilder.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_contentscanner_scan(
    ): Int

    /**
     * continuationmessagesender has cancel and confirm as separate bindings. Neither name carries
     * the type's words, so the type segment alone decides which native function each one reaches.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_continuationmessagesender_cancel(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_continuationmessagesender_confirm(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_dehydrateddeviceeventlistener_on_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_duplicatekeyuploaderrorlistener_on_duplicate_key_upload_error(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_enablerecoveryprogresslistener_on_update(
    ): Int

    /**
     * Start of the 30 encryption bindings, which run through wait_for_e2ee_initialization_tasks.
     * Several of its methods come in getter and listener pairs: backup_state with
     * backup_state_listener, recovery_state with recovery_state_listener, and verification_state
     * with verification_state_listener. Each pair is two symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_backup_exists_on_server(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_backup_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_backup_state_listener(
    ): Int

    /**
     * The dehydrated-device methods are spread through this block by name rather than kept
     * together: create, dehydrated_device_event_listener, delete, is_dehydrated_device_supported,
     * rehydrate, start_dehydrated_devices and stop_dehydrated_devices. The
     * dehydrateddeviceeventlistener type has its own binding elsewhere.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_create_dehydrated_device(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_curve25519_key(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_dehydrated_device_event_listener(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_delete_dehydrated_device(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_disable_recovery(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_ed25519_key(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_enable_backups(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_enable_recovery(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_has_devices_to_verify_against(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_import_secrets_bundle(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_is_dehydrated_device_supported(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_is_last_device(
    ): Int

    /**
     * recover, recover_and_fix_backup and recover_and_reset are three distinct symbols sharing a
     * prefix. disable_recovery, enable_recovery and reset_recovery_key are further separate names,
     * so each recovery operation has its own binding line.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recover(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recover_and_fix_backup(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recover_and_reset(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recovery_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recovery_state_listener(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_rehydrate_dehydrated_device(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_reset_identity(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_reset_recovery_key(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_start_dehydrated_devices(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_stop_dehydrated_devices(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_user_identity(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_verification_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_verification_state_listener(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_wait_for_backup_upload_steady_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_wait_for_e2ee_initialization_tasks(
    ): Int

    /**
     * generatedqrloginprogresslistener, grantgeneratedqrloginprogresslistener,
     * grantqrloginprogresslistener and qrloginprogresslistener are four type segments, each
     * binding its own on_update. The letters inside the type segment are the only difference
     * between them, so a partial edit of the segment points the binding at another type's symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_generatedqrloginprogresslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_grantgeneratedqrloginprogresslistener_on_update(
    ): Int

    /**
     * grantloginwithqrcodehandler binds generate and scan here. loginwithqrcodehandler binds
     * methods of the same two names under a shorter type segment further down, so the type prefix
     * is what selects between them.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantloginwithqrcodehandler_generate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_grantloginwithqrcodehandler_scan(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_grantqrloginprogresslistener_on_update(
    ): Int

    /**
     * Start of the 8 homeservercapabilities bindings, five of which begin with can_. refresh ends
     * the block, so adding a capability query means choosing its place by name within these
     * entries.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_avatar(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_displayname(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_password(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_thirdparty_ids(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_get_login_token(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_extended_profile_fields(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_forgets_room_when_leaving(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_refresh(
    ): Int

    /**
     * The 6 homeserverlogindetails bindings cover sliding_sync_version, supported_oauth_prompts,
     * the three supports_ login checks and url. The client block has a separate
     * sliding_sync_version binding, a distinct symbol under a different type segment.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_sliding_sync_version(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supported_oauth_prompts(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supports_oauth_login(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supports_password_login(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supports_sso_login(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_url(
    ): Int

    /**
     * identityresethandle binds auth_type, cancel and reset. The similarly worded
     * encryption_reset_identity is a separate method of another type and is bound in the
     * encryption block.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_identityresethandle_auth_type(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_identityresethandle_cancel(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_identityresethandle_reset(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_identitystatuschangelistener_call(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_ignoreduserslistener_call(
    ): Int

    /**
     * inreplytodetails binds event and event_id. These two differ by one suffix and are separate
     * symbols, and the timelineevent type later has its own event_id binding under a different
     * prefix.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_inreplytodetails_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_inreplytodetails_event_id(
    ): Int

    /**
     * knockrequestactions has four bindings: accept, decline, decline_and_ban and mark_as_seen.
     * The knock requests themselves are subscribed to through room_subscribe_to_knock_requests in
     * the room block.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_accept(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_decline(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_decline_and_ban(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_mark_as_seen(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestslistener_call(
    ): Int

    /**
     * lazytimelineitemprovider binds five methods, from contains_only_emojis through latest_json.
     * They are separate from the timelineitem type's methods further down, even where the purposes
     * look related.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_contains_only_emojis(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_debug_info(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_get_send_handle(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_get_shields(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_latest_json(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_leavespacehandle_leave(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_leavespacehandle_rooms(
    ): Int

    /**
     * livelocationslistener has its on_update binding here, and livelocationsobserver its
     * subscribe binding right after. The room block binds live_locations_observer,
     * send_live_location, start_live_location_share and stop_live_location_share as separate
     * symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_livelocationslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_livelocationsobserver_subscribe(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_loginwithqrcodehandler_generate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_loginwithqrcodehandler_scan(
    ): Int

    /**
     * mediafilehandle binds path and persist. They are reachable only through the handle's own
     * type segment, not through the client get_media_file binding, which is a different symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_mediafilehandle_path(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_mediafilehandle_persist(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_mediapreviewconfiglistener_on_change(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_mediasource_to_json(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_mediasource_url(
    ): Int

    /**
     * The 4 notificationclient bindings include get_notification and get_notifications, which
     * differ only by a trailing s and must each keep their exact names. get_room here is also
     * distinct from client_get_room and notificationclient's other methods.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_get_notification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_get_notifications(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_get_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_timeouts(
    ): Int

    /**
     * Start of the 22 notificationsettings bindings. Most come as get or is and set pairs, such as
     * is_call_enabled with set_call_enabled. Each half is its own symbol, so adding a setting
     * usually means adding two lines.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_can_push_encrypted_event_to_device(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_contains_keywords_rules(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_default_room_notification_mode(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_raw_push_rules(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_room_notification_settings(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_rooms_with_user_defined_rules(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_user_defined_room_notification_mode(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_call_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_invite_for_me_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_room_mention_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_user_mention_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_restore_default_room_notification_mode(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_call_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_custom_push_rule(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_default_room_notification_mode(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_delegate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_invite_for_me_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_room_mention_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_room_notification_mode(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_user_mention_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_unmute_room(
    ): Int

    /**
     * notificationsettingsdelegate has one binding, settings_did_change.
     * notificationsettings_set_delegate above is a method of a different type, and the one-word
     * difference in the type segment separates the two.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettingsdelegate_settings_did_change(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_paginationstatuslistener_on_update(
    ): Int

    /**
     * passwordstrengthestimator binds estimate and thresholds in this group, while its three
     * constructors sit near the top of the object. Both places have to stay consistent with the
     * exported names for the type.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_passwordstrengthestimator_estimate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_passwordstrengthestimator_thresholds(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_profilelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_progresswatcher_transmission_progress(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_base_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_intent(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_server_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_to_bytes(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_qrloginprogresslistener_on_update(
    ): Int

    /**
     * rawx509signer binds sign and validity_not_after, and rawx509verifier binds verify. The
     * matching clientbuilder methods use raw_x509 with underscores in the method segment, while
     * these type segments have none.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_rawx509signer_sign(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_rawx509signer_validity_not_after(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_rawx509verifier_verify(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_recoverystatelistener_on_update(
    ): Int

    /**
     * Start of the 106 room bindings, which run through withdraw_verification_and_resend. room_
     * entries come before roomaccountdatalistener and the other room-prefixed types. Those types
     * are separate blocks, told apart by whether room is followed by an underscore or by more
     * letters.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_human_member_ids(
    ): Int

    /**
     * active_human_member_ids and members each have a _no_sync variant bound as a separate symbol.
     * Dropping the suffix would bind the other variant's name and produce a duplicate declaration,
     * which Kotlin rejects.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_human_member_ids_no_sync(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_members_count(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_room_call_participants(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_alternative_aliases(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_apply_power_level_changes(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_avatar_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_ban_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_canonical_alias(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_clear_composer_draft(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_decline_call(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_discard_room_key(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_display_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_edit(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_enable_encryption(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_enable_send_queue(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_encryption_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_fetch_thread_subscription(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_forget(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_get_power_levels(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_get_room_visibility(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_has_active_room_call(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_heroes(
    ): Int

    /**
     * id here is the method name under type room, giving room_id. It is not a type segment of its
     * own, which matters when searching this object for bindings by type.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_ignore_device_trust_and_resend(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_ignore_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_invite_user_by_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_invited_members_count(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_inviter(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_direct(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_encrypted(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_public(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_send_queue_enabled(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_space(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_join(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_joined_members_count(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_kick_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_latest_encryption_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_latest_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_leave(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_live_locations_observer(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_composer_draft(
    ): Int

    /**
     * load_or_fetch_event and load_or_fetch_event_with_relations are separate native functions.
     * Because each binding matches its full name, the shorter one never reaches the longer
     * function.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_or_fetch_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_or_fetch_event_with_relations(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_user_receipt(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_mark_as_fully_read_unchecked(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_mark_as_read(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_matrix_to_event_permalink(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_matrix_to_permalink(
    ): Int

    /**
     * member, member_avatar_url, member_display_name and member_with_sender_info are four room
     * methods sharing the member prefix. members and members_no_sync a few lines later are further
     * separate symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member_avatar_url(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member_display_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member_with_sender_info(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_members(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_members_no_sync(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_membership(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_own_user_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_predecessor_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_preview_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_publish_room_alias_in_room_directory(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_raw_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_redact(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_remove_avatar(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_remove_room_alias_from_room_directory(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_report_content(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_report_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_reset_power_levels(
    ): Int

    /**
     * The doubled room_room is correct. It is the room type segment followed by a method whose own
     * name starts with room, as with room_room_info next. Removing one repetition points the
     * binding at a different symbol, or at none.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_room_events_debug_string(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_room_info(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_save_composer_draft(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_live_location(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_raw(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_single_receipt(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_state_event_raw(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_is_favourite(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_is_low_priority(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_own_member_display_name(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_thread_subscription(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_topic(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_unread_flag(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_start_live_location_share(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_state_events(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_stop_live_location_share(
    ): Int

    /**
     * The room subscribe_to_ family has seven entries here, from call_decline_events through
     * typing_notifications. Each binding is independent, so adding a subscription means one more
     * line with the complete symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_call_decline_events(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_identity_status_changes(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_knock_requests(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_room_info_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_send_queue_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_state_events(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_typing_notifications(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_successor_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_suggested_role_for_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_thread_list_service(
    ): Int

    /**
     * timeline and timeline_with_configuration are room methods. The timeline type's 33 method
     * bindings start further down under the timeline_ prefix, and its listener type
     * timelinelistener has its own entry later still.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_timeline(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_timeline_with_configuration(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_topic(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_typing_notice(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_unban_user(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_canonical_alias(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_history_visibility(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_join_rules(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_power_levels_for_users(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_room_visibility(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_upload_avatar(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_room_withdraw_verification_and_resend(
    ): Int

    /**
     * Placed after the last room_ entry because roomaccountdatalistener is a different type
     * segment. The roomdirectorysearch, roomlist, roomlistservice, roommembersiterator,
     * roompowerlevels and roompreview blocks follow in the same way.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomaccountdatalistener_on_change(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_is_at_last_page(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_loaded_pages(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_next_page(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_results(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_search(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearchentrieslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roominfolistener_call(
    ): Int

    /**
     * roomlist binds entries_with_dynamic_adapters, loading_state and room. The returned result
     * type, roomlistentrieswithdynamicadaptersresult, has its controller and entries_stream
     * bindings a few lines below, and roomlistdynamicentriescontroller has its own three bindings.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlist_entries_with_dynamic_adapters(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlist_loading_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlist_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistdynamicentriescontroller_add_one_page(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistdynamicentriescontroller_reset_to_one_page(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistdynamicentriescontroller_set_filter(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistentrieslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistentrieswithdynamicadaptersresult_controller(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistentrieswithdynamicadaptersresult_entries_stream(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistloadingstatelistener_on_update(
    ): Int

    /**
     * Start of the 7 roomlistservice bindings. remove_room_subscriptions,
     * reset_and_add_room_subscriptions and set_room_subscriptions are three distinct symbols, and
     * each has to be declared on its own.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_all_rooms(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_remove_room_subscriptions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_reset_and_add_room_subscriptions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_set_room_subscriptions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_sync_indicator(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservicestatelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservicesyncindicatorlistener_on_update(
    ): Int

    /**
     * roommembersiterator binds len and next_chunk. These short method names are unique only
     * because of the type segment in front of them.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roommembersiterator_len(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roommembersiterator_next_chunk(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roommessageeventcontentwithoutrelation_with_mentions(
    ): Int

    /**
     * Start of the 21 roompowerlevels bindings: nine can_own_user_ checks, the same nine actions
     * as can_user_ checks, then events, user_power_levels and values. Adding an action normally
     * needs one entry in each of the two sets.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_ban(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_invite(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_kick(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_pin_unpin(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_redact_other(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_redact_own(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_send_message(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_send_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_trigger_room_notification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_ban(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_invite(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_kick(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_pin_unpin(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_redact_other(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_redact_own(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_send_message(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_send_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_trigger_room_notification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_events(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_user_power_levels(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_values(
    ): Int

    /**
     * roompreview binds forget, info, inviter, leave and own_membership_details. forget, inviter
     * and leave also exist under the room type as different symbols, so the type segment decides
     * which one is linked.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_forget(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_info(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_inviter(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_leave(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_own_membership_details(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_roomstateeventslistener_on_update(
    ): Int

    /**
     * Start of the 5 searchservice bindings. Its two listener types,
     * searchservicepaginationstatelistener and searchserviceresultslistener, follow as separate
     * one-entry blocks.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_paginate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_pagination_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_set_query(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_subscribe_to_pagination_state_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_subscribe_to_results(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservicepaginationstatelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_searchserviceresultslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_secretsbundlewithuserid_contains_backup_key(
    ): Int

    /**
     * sendattachmentjoinhandle and sendgalleryjoinhandle each bind cancel and join, and sendhandle
     * binds abort and try_resend. These are six separate symbols split over three type segments.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendattachmentjoinhandle_cancel(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendattachmentjoinhandle_join(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendgalleryjoinhandle_cancel(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendgalleryjoinhandle_join(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendhandle_abort(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendhandle_try_resend(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendqueuelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendqueueroomerrorlistener_on_error(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sendqueueroomupdatelistener_on_update(
    ): Int

    /**
     * Start of the 9 sessionverificationcontroller bindings. The 7
     * sessionverificationcontrollerdelegate bindings right after use a longer type segment, and
     * set_delegate in this block belongs to the controller, not the delegate.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_accept_verification_request(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_acknowledge_verification_request(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_approve_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_cancel_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_decline_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_request_device_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_request_user_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_set_delegate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_start_sas_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_accept_verification_request(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_cancel(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_fail(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_finish(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_receive_verification_data(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_receive_verification_request(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_start_sas_verification(
    ): Int

    /**
     * sessionverificationemoji binds description and symbol. They sit between the controller
     * delegate and spaceroomlist blocks because of how the names sort, not because of any runtime
     * link between them.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationemoji_description(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationemoji_symbol(
    ): Int

    /**
     * Start of the 8 spaceroomlist bindings. Its three listener types follow as separate blocks,
     * each with one on_update binding under its own type segment.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_paginate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_pagination_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_reset(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_rooms(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_space(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_subscribe_to_pagination_state_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_subscribe_to_room_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_subscribe_to_space_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlistentrieslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlistpaginationstatelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlistspacelistener_on_update(
    ): Int

    /**
     * Start of the 13 spaceservice bindings. joined_parent_ids_of_child and
     * joined_parents_of_child, as well as subscribe_to_top_level_joined_spaces and
     * top_level_joined_spaces, are pairs of distinct symbols with similar names.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_add_child_to_space(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_editable_spaces(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_get_space_room(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_joined_parent_ids_of_child(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_joined_parents_of_child(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_leave_space(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_remove_child_from_space(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_space_filters(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_space_room_list(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_subscribe_to_space_filters(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_subscribe_to_top_level_joined_spaces(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_top_level_ancestors_of(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_top_level_joined_spaces(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservicejoinedspaceslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservicespacefilterslistener_on_update(
    ): Int

    /**
     * span binds enter, exit and is_none here. Its constructors current, new and new_bridge_span
     * are near the top, and syncservicebuilder_with_parent_span is a separate method of another
     * type.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_span_enter(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_span_exit(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_span_is_none(
    ): Int

    /**
     * The 7 sqlitestorebuilder bindings include high_entropy_passphrase, key and passphrase as
     * three separate methods. system_is_memory_constrained exists here and under clientbuilder as
     * two distinct symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_cache_size(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_high_entropy_passphrase(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_journal_size_limit(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_key(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_passphrase(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_pool_max_size(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_system_is_memory_constrained(
    ): Int

    /**
     * ssohandler binds finish and url. The client block has start_sso_login and
     * homeserverlogindetails has supports_sso_login, both of which are different symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_ssohandler_finish(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_ssohandler_url(
    ): Int

    /**
     * synclistenerv2 writes v2 inside the type segment with no underscore, unlike the client
     * methods sync_v2 and sync_once_v2. Copying either form for the other gives a name with no
     * matching export.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_synclistenerv2_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncnotificationlistener_on_notification(
    ): Int

    /**
     * syncservice has 5 bindings, and syncservicebuilder's 6 follow with finish and the with_
     * options. syncservicestateobserver adds one on_update binding after them.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_expire_sessions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_room_list_service(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_start(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_stop(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_finish(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_offline_mode(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_parent_span(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_room_list_connection_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_room_list_timeline_limit(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_share_pos(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicestateobserver_on_update(
    ): Int

    /**
     * taskhandle binds cancel and is_finished. cancel also appears under several other type
     * segments, so only the taskhandle prefix ties this binding to the right native function.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_taskhandle_cancel(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_taskhandle_is_finished(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistentrieslistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistpaginationstatelistener_on_update(
    ): Int

    /**
     * Start of the 6 threadlistservice bindings. Its listeners threadlistentrieslistener and
     * threadlistpaginationstatelistener come just before it, and threadsummary with latest_event
     * and num_replies follows.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_items(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_paginate(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_pagination_state(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_reset(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_subscribe_to_items_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_subscribe_to_pagination_state_updates(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadsummary_latest_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_threadsummary_num_replies(
    ): Int

    /**
     * Start of the 33 timeline bindings. It includes edit and edit_revisions, paginate_backwards
     * and paginate_forwards, and pin_event and unpin_event, each pair being two symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_add_listener(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_create_message_content(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_create_poll(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_edit(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_edit_revisions(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_end_poll(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_fetch_details_for_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_fetch_members(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_get_event_timeline_item_by_event_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_latest_event_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_load_reply_details(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_mark_as_read(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_paginate_backwards(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_paginate_forwards(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_pin_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_redact_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_retry_decryption(
    ): Int

    /**
     * The twelve send-family bindings run from send through send_with_extra_content.
     * send_read_receipt here is distinct from the room block's send_single_receipt, and send_reply
     * is distinct from the reply-details methods such as load_reply_details.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_audio(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_file(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_gallery(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_image(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_location(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_poll_response(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_read_receipt(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_reply(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_video(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_voice_message(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_with_extra_content(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_subscribe_to_back_pagination_status(
    ): Int

    /**
     * toggle_reaction and toggle_reaction_with_extra_content are separate symbols, matching the
     * send and send_with_extra_content pair above. Each variant needs its own binding.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_toggle_reaction(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_toggle_reaction_with_extra_content(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_unpin_event(
    ): Int

    /**
     * Start of the 5 timelineevent bindings. The timeline_ block ends where this one begins,
     * because timelineevent continues with letters rather than an underscore. timelineitem and
     * timelinelistener follow in the same way.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_content(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_event_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_sender_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_thread_root_event_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_timestamp(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_as_event(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_as_virtual(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_fmt_debug(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_unique_id(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_timelinelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_todevicemessagelistener_on_message(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_typingnotificationslistener_call(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_unabletodecryptdelegate_on_utd(
    ): Int

    /**
     * unreadnotificationscount binds has_notifications, highlight_count and notification_count.
     * The client block's total_unread_notifications is a separate symbol under another type.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_unreadnotificationscount_has_notifications(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_unreadnotificationscount_highlight_count(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_unreadnotificationscount_notification_count(
    ): Int

    /**
     * Start of the 6 useridentity bindings. withdraw_verification here and
     * room_withdraw_verification_and_resend are different symbols with overlapping wording.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_has_verification_violation(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_is_verified(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_master_key(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_pin(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_was_previously_verified(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_withdraw_verification(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_verificationstatelistener_on_update(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetcapabilitiesprovider_acquire_capabilities(
    ): Int

    /**
     * widgetdriver binds run, and widgetdriverhandle binds recv and send in the last two entries.
     * The free function make_widget_driver and widgetcapabilitiesprovider's acquire_capabilities
     * are bound under different names.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetdriver_run(
    ): Int

    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetdriverhandle_recv(
    ): Int

    /**
     * Last binding in the object. A method checksum for a type sorting after widgetdriverhandle
     * would go below this line. Like every entry above it, it is linked during Native.register in
     * init, so it must exist in the loaded library or the whole object fails to initialize.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetdriverhandle_send(
    ): Int
}
